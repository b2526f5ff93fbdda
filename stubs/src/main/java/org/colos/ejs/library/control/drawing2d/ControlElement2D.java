package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Stand-in for the simulation runtime's 2D element controls, which no registry serves: the
 * properties that every drawn element shares.
 */
public abstract class ControlElement2D extends org.colos.ejs.library.control.ControlElement {

	protected final Element element;

	protected ControlElement2D(Element element) { this.element = element; }

	public Object getObject() { return element; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "parent" -> ((DrawingPanel2D) group.getElement(value.toString()).getObject()).addElement(element);
			case "x" -> element.x = toDouble(value);
			case "y" -> element.y = toDouble(value);
			case "sizeX" -> element.sizeX = toDouble(value);
			case "sizeY" -> element.sizeY = toDouble(value);
			case "visible" -> element.visible = toBoolean(value);
			case "lineColor" -> element.lineColor = toColor(value);
			case "fillColor" -> element.fillColor = toColor(value);
			case "lineWidth" -> element.lineWidth = (float) toDouble(value);
			default -> { }
		}
	}

}
