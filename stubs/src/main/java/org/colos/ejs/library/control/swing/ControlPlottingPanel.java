package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Stand-in for the simulation runtime's plotting panel control, which no registry serves: a
 * drawing panel control that also sets a title and an interior background.
 */
public class ControlPlottingPanel extends ControlDrawingPanel {

	public ControlPlottingPanel() { super(new PlottingPanel2D()); }

	protected void setValue(String property, Object value) {
		PlottingPanel2D panel = (PlottingPanel2D) component;
		switch (property) {
			case "title" -> panel.title = value.toString();
			case "interiorBackground" -> panel.interiorBackground = toColor(value);
			default -> super.setValue(property, value);
		}
	}

}
