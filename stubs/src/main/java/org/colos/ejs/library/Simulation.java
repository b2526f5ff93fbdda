package org.colos.ejs.library;

/**
 * Stand-in for the simulation runtime's simulation, which no registry serves: it holds the
 * model and the view. The stand-in runs no evolution, so a simulation is never playing.
 */
public abstract class Simulation {

	private Model model;
	private View view;

	public void setModel(Model model) { this.model = model; }

	public Model getModel() { return model; }

	public void setView(View view) { this.view = view; }

	/** No translations ship: the default is the text */
	public String translateString(String key, String defaultValue) { return defaultValue; }

	public void updateAfterModelAction() { view.update(); }

	public void reset() {
		model._resetModel();
		view.reset();
		view.update();
	}

	public boolean isPlaying() { return false; }

	public boolean isPaused() { return true; }

	/** Nothing is running, so there is nothing to stop */
	public void pause() { }

}
