package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

/**
 * Stand-in for the simulation runtime's text control, which no registry serves.
 */
public class ControlText2D extends ControlElement2D {

	public ControlText2D() { super(new ElementText()); }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "text" -> ((ElementText) element).text = value.toString();
			case "font" -> ((ElementText) element).font = java.awt.Font.decode(value.toString().replace(',', '-'));
			default -> super.setValue(property, value);
		}
	}

}
