package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Stand-in for the drawing library's image, which no registry serves: its picture stretched to
 * sizeX by sizeY, centred on x, y; a negative size mirrors it on that axis.
 */
public class ElementImage extends Element {

	public java.awt.Image image;

	public void draw(Graphics2D g, DrawingPanel2D panel) {
		if (image == null) return;
		g.drawImage(image, panel.xToPix(x - sizeX / 2), panel.yToPix(y + sizeY / 2), panel.xToPix(x + sizeX / 2), panel.yToPix(y - sizeY / 2),
			0, 0, image.getWidth(null), image.getHeight(null), null);
	}

}
