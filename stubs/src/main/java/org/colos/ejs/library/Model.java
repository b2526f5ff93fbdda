package org.colos.ejs.library;

/**
 * Stand-in for the simulation runtime's model, which no registry serves: what a simulation
 * asks of its model.
 */
public abstract class Model {

	/** Puts every variable back to its start value */
	public abstract void _resetModel();

}
