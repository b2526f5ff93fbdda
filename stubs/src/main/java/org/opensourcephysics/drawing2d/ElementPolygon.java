package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the drawing library's polygon, which no registry serves: its data rows (x, y),
 * moved by x, y, drawn as a polyline, closed and filled only when closed.
 */
public class ElementPolygon extends Element {

	public double[][] data = new double[0][];
	public boolean closed = true;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		int[] xs = new int[data.length], ys = new int[data.length];
		for (int i = 0; i < data.length; i++) {
			xs[i] = panel.xToPix(x + data[i][0]);
			ys[i] = panel.yToPix(y + data[i][1]);
		}
		if (closed) {
			g.setColor(fillColor);
			g.fillPolygon(xs, ys, xs.length);
		}
		g.setColor(lineColor);
		g.setStroke(new java.awt.BasicStroke(lineWidth));
		if (closed) g.drawPolygon(xs, ys, xs.length);
		else g.drawPolyline(xs, ys, xs.length);
	}

}
