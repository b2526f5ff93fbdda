package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Stand-in for the drawing library's element, which no registry serves: what every drawn element
 * shares, in world units.
 */
public abstract class Element {

	public double x, y, sizeX = 1, sizeY = 1;
	public boolean visible = true;
	/** Whether the user may grab and move it */
	public boolean enabled;
	public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
	public float lineWidth = 1;
	/** Told of each press, drag and release on it */
	public java.util.function.Consumer<java.awt.event.MouseEvent> interaction = event -> { };

	public abstract void draw(Graphics2D g, DrawingPanel2D panel);

	/** Whether the point lies in the sizeX by sizeY box centred on x, y */
	public boolean contains(double px, double py) {
		return Math.abs(px - x) <= Math.abs(sizeX) / 2 && Math.abs(py - y) <= Math.abs(sizeY) / 2;
	}

}
