package org.colos.ejs.library.control.drawing2d;

/**
 * Stand-in for the simulation runtime's segment control, which no registry serves.
 */
public class ControlSegment2D extends ControlElement2D {

	public ControlSegment2D() { super(new org.opensourcephysics.drawing2d.ElementSegment()); }

}
