package org.opensourcephysics.drawing2d;

import java.awt.Graphics;

/**
 * Stand-in for the drawing library's plotting panel, which no registry serves: a drawing panel
 * about 300 pixels wide with a title above its interior.
 */
public class PlottingPanel2D extends DrawingPanel2D {

	public String title = "";
	public java.awt.Color interiorBackground = java.awt.Color.WHITE;

	public PlottingPanel2D() {
		top = 20;
		setPreferredSize(new java.awt.Dimension(300, 300));
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(getBackground());
		g.fillRect(0, 0, getWidth(), top);
		g.setColor(interiorBackground);
		g.fillRect(0, top, getWidth(), getHeight() - top);
		g.setColor(getForeground());
		g.drawString(title, (getWidth() - g.getFontMetrics().stringWidth(title)) / 2, 15);
		paintElements((java.awt.Graphics2D) g);
	}

}
