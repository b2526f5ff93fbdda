package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/**
 * Stand-in for the simulation runtime's shape control, which no registry serves.
 */
public class ControlShape2D extends ControlElement2D {

	public ControlShape2D() { super(new ElementShape()); }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "elementposition" -> ((ElementShape) element).position = value.toString();
			case "drawingLines" -> ((ElementShape) element).drawingLines = toBoolean(value);
			default -> super.setValue(property, value);
		}
	}

}
