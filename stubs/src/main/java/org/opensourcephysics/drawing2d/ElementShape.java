package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the drawing library's shape, which no registry serves: a sizeX by sizeY rectangle
 * whose x, y is the middle of its SOUTH or NORTH edge, else its centre.
 */
public class ElementShape extends Element {

	public String position = "CENTERED";
	public boolean drawingLines = true;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		double bottom = position.equals("SOUTH") ? y : position.equals("NORTH") ? y - sizeY : y - sizeY / 2;
		int left = panel.xToPix(x - sizeX / 2), upper = panel.yToPix(bottom + sizeY);
		int width = panel.xToPix(x + sizeX / 2) - left, height = panel.yToPix(bottom) - upper;
		g.setColor(fillColor);
		g.fillRect(left, upper, width, height);
		if (!drawingLines) return;
		g.setColor(lineColor);
		g.drawRect(left, upper, width, height);
	}

}
