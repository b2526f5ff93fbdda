package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the drawing library's text, which no registry serves: its text centred on x, y.
 */
public class ElementText extends Element {

	public String text = "";
	public java.awt.Font font;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		if (font != null) g.setFont(font);
		g.setColor(lineColor);
		java.awt.FontMetrics metrics = g.getFontMetrics();
		g.drawString(text, panel.xToPix(x) - metrics.stringWidth(text) / 2, panel.yToPix(y) + metrics.getAscent() / 2);
	}

}
