package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the drawing library's segment, which no registry serves: a line from x, y to
 * x + sizeX, y + sizeY.
 */
public class ElementSegment extends Element {

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		g.setColor(lineColor);
		g.setStroke(new java.awt.BasicStroke(lineWidth));
		g.drawLine(panel.xToPix(x), panel.yToPix(y), panel.xToPix(x + sizeX), panel.yToPix(y + sizeY));
	}

}
