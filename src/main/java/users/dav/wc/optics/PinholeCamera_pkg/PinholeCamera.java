package users.dav.wc.optics.PinholeCamera_pkg;

/**
 * An EJS model: a side view of a pinhole camera. The pinhole is at the origin, the camera a box
 * from the pinhole wall (x = 0) to the screen at x = screenX. A source (the candle or the sun)
 * in front of it throws an upside-down image on the screen.
 */
public class PinholeCamera extends org.colos.ejs.library.Model {

	PinholeCameraSimulation _simulation = null;
	PinholeCameraView _view = null;

	public boolean showSun;
	public String msg;
	public double minX, maxX, minY, maxY;
	public double screenX;
	public double[][] cameraData;
	public double rayStart;  // the flame tip's height above the source's centre, in source heights
	public double asym;  // the candle picture's width over its height
	public double candleSize, candleX, candleY;
	public double mag, imageSize, imageX, imageY;

	public static void main(String[] _args) {
		new PinholeCamera();
	}

	public PinholeCamera() {
		_simulation = new PinholeCameraSimulation(this);
	}

	public void _resetModel() {
		showSun = false;
		minX = -6;
		maxX = 4;
		minY = -2.5;
		maxY = 2.5;
		screenX = 2;
		// The box as an open polyline: the gap between its first and last points is the pinhole
		cameraData = new double[][] {{0,0.1},{0,1.5},{screenX,1.5},{screenX,-1.5},{0,-1.5},{0,-0.1}};
		rayStart = 0.5;
		asym = 0.3;
		candleSize = 1.5;
		candleX = -3;
		candleY = 0;
		computeImage();
	}

	/** Keeps the source in front of the pinhole and throws its image on the screen */
	public void computeImage() {
		candleX = Math.min(candleX, -0.5);
		mag = screenX/-candleX;
		imageX = screenX;
		imageY = -mag*candleY;
		imageSize = -mag*candleSize;  // negative: upside down
		msg = (showSun ? "Sun" : "Candle") + " magnification = " + String.format(java.util.Locale.ROOT, "%.2f", mag);
	}

	public void _onExit() {
		_simulation.pause();
	}

	public double _method_for_sourceImage_sizeX() { return asym*candleSize; }

	public boolean _method_for_sourceImage_visible() { return !showSun; }

	public void _method_for_sourceImage_pressAction() { computeImage(); }

	public void _method_for_sourceImage_dragAction() { computeImage(); }

	public void _method_for_sourceImage_releaseAction() { computeImage(); }

	public double _method_for_screenImage_y() { return imageY; }

	public double _method_for_screenImage_sizeX() { return asym*imageSize; }

	public boolean _method_for_screenImage_visible() { return !showSun; }

	// The caption sits in the middle of the room in front of the camera
	public double _method_for_captionText_x() { return minX/2; }

	public double _method_for_captionText_sizeX() { return -minX; }

	public void _method_for_sourceImage2_pressAction() { computeImage(); }

	public void _method_for_sourceImage2_dragAction() { computeImage(); }

	public void _method_for_sourceImage2_releaseAction() { computeImage(); }

	public double _method_for_screenImage2_y() { return imageY; }

	public double _method_for_screenImage2_sizeX() { return asym*imageSize; }

	// The rays run from the source's flame tip and base through the pinhole to the image's
	public double _method_for_flameToFlame_y() { return candleY + rayStart*candleSize; }

	public double _method_for_flameToFlame_sizeX() { return imageX - candleX; }

	public double _method_for_flameToFlame_sizeY() { return (imageY + rayStart*imageSize) - (candleY + rayStart*candleSize); }

	public double _method_for_baseToBase_y() { return candleY - rayStart*candleSize; }

	public double _method_for_baseToBase_sizeX() { return imageX - candleX; }

	public double _method_for_baseToBase_sizeY() { return (imageY - rayStart*imageSize) - (candleY - rayStart*candleSize); }

	// The masks and the screen panel end at the top and bottom of the box's back wall
	public double _method_for_topMask_y() { return cameraData[2][1]; }

	public double _method_for_bottomMask_y() { return cameraData[3][1]; }

	public double _method_for_ScreenPanel_minimumY() { return cameraData[3][1]; }

	public double _method_for_ScreenPanel_maximumY() { return cameraData[2][1]; }

	public double _method_for_viewImage_y() { return imageY; }

	public double _method_for_viewImage_sizeX() { return asym*imageSize; }

	public boolean _method_for_viewImage_visible() { return !showSun; }

	public double _method_for_viewImage2_y() { return imageY; }

	public void _method_for_buttonReset_action() { _simulation.reset(); }

	// msg names the new source
	public void _method_for_sunCheck_actionon() { computeImage(); }

	public void _method_for_sunCheck_actionoff() { computeImage(); }

}
