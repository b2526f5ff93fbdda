package org.colos.ejs.library;

/**
 * Stand-in for the simulation runtime's view, which no registry serves: what a simulation asks
 * of its view.
 */
public interface View {

	/** Restores the constant properties and lifts every block */
	void reset();

	/** Pushes the model's values to the view and redraws it */
	void update();

}
