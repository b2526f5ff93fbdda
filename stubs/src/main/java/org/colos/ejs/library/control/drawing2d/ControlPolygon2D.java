package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * Stand-in for the simulation runtime's polygon control, which no registry serves.
 */
public class ControlPolygon2D extends ControlElement2D {

	public ControlPolygon2D() { super(new ElementPolygon()); }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "data" -> ((ElementPolygon) element).data = (double[][]) value;
			case "closed" -> ((ElementPolygon) element).closed = toBoolean(value);
			default -> super.setValue(property, value);
		}
	}

}
