package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;

/**
 * Stand-in for the drawing library's panel, which no registry serves: it paints its elements in
 * the order they were added, in world units, and lets the user drag an enabled one.
 */
public class DrawingPanel2D extends javax.swing.JPanel {

	public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
	/** One unit as long on both axes: the range grows on the axis that has room */
	public boolean square;
	public boolean aliasing;
	/** Drawn at the top left */
	public String message;
	/** Pixels kept clear above the world area */
	protected int top;
	private final java.util.List<Element> elements = new java.util.ArrayList<>();
	private Element grabbed;

	public DrawingPanel2D() {
		java.awt.event.MouseAdapter mouse = new java.awt.event.MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent event) {
				grabbed = null;
				for (Element element : elements) {
					if (element.visible && element.enabled && element.contains(pixToX(event.getX()), pixToY(event.getY()))) grabbed = element;
				}
				if (grabbed != null) grabbed.interaction.accept(event);
			}
			@Override
			public void mouseDragged(MouseEvent event) {
				if (grabbed == null) return;
				grabbed.x = pixToX(event.getX());
				grabbed.y = pixToY(event.getY());
				grabbed.interaction.accept(event);
			}
			@Override
			public void mouseReleased(MouseEvent event) {
				if (grabbed != null) grabbed.interaction.accept(event);
				grabbed = null;
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	public void addElement(Element element) { elements.add(element); }

	/** World units a pixel, x then y */
	private double[] units() {
		double ux = (maximumX - minimumX) / getWidth(), uy = (maximumY - minimumY) / (getHeight() - top);
		return square ? new double[] { Math.max(ux, uy), Math.max(ux, uy) } : new double[] { ux, uy };
	}

	public int xToPix(double x) { return (int) Math.round(getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) / units()[0]); }

	public int yToPix(double y) { return (int) Math.round(top + (getHeight() - top) / 2.0 - (y - (minimumY + maximumY) / 2) / units()[1]); }

	public double pixToX(int px) { return (minimumX + maximumX) / 2 + (px - getWidth() / 2.0) * units()[0]; }

	public double pixToY(int py) { return (minimumY + maximumY) / 2 - (py - top - (getHeight() - top) / 2.0) * units()[1]; }

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		paintElements((Graphics2D) g);
	}

	protected void paintElements(Graphics2D g) {
		if (aliasing) g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		for (Element element : elements) {
			if (element.visible) element.draw(g, this);
		}
		if (message == null || message.isEmpty()) return;
		g.setColor(Color.WHITE);
		g.fillRect(2, 2, g.getFontMetrics().stringWidth(message) + 8, 18);
		g.setColor(Color.BLACK);
		g.drawString(message, 6, 16);
	}

}
