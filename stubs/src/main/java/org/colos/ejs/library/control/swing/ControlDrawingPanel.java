package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * Stand-in for the simulation runtime's drawing panel control, which no registry serves: it sets
 * a DrawingPanel2D's world range, squareness, antialiasing and top-left message.
 */
public class ControlDrawingPanel extends ControlSwingElement {

	public ControlDrawingPanel() { this(new DrawingPanel2D()); }

	protected ControlDrawingPanel(DrawingPanel2D panel) { super(panel); }

	protected void setValue(String property, Object value) {
		DrawingPanel2D panel = (DrawingPanel2D) component;
		switch (property) {
			case "minimumX" -> panel.minimumX = toDouble(value);
			case "maximumX" -> panel.maximumX = toDouble(value);
			case "minimumY" -> panel.minimumY = toDouble(value);
			case "maximumY" -> panel.maximumY = toDouble(value);
			case "square" -> panel.square = toBoolean(value);
			case "aliasing" -> panel.aliasing = toBoolean(value);
			case "TLmessage" -> panel.message = value.toString();
			default -> super.setValue(property, value);
		}
	}

}
