package users.dav.wc.optics.PinholeCamera_pkg;

/**
 * An EJS simulation: links the model and its view.
 */
class PinholeCameraSimulation extends org.colos.ejs.library.Simulation {

	public PinholeCameraSimulation(PinholeCamera _model) {
		setModel(_model);
		// The view resets the model and builds the window
		setView(new PinholeCameraView(this, "PinholeCamera", null));
	}

}
