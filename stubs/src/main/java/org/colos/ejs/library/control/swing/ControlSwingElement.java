package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the simulation runtime's Swing controls, which no registry serves: what every one
 * takes, its place in its parent, its colours and its visibility.
 */
public abstract class ControlSwingElement extends org.colos.ejs.library.control.ControlElement {

	protected final java.awt.Component component;

	protected ControlSwingElement(java.awt.Component component) { this.component = component; }

	public Object getObject() { return component; }

	protected void setValue(String property, Object value) {
		switch (property) {
			case "parent" -> {
				// position (center, east, ...) names a BorderLayout constraint
				java.awt.Container parent = (java.awt.Container) group.getElement(value.toString()).getObject();
				String position = properties.get("position");
				parent.add(component, Character.toUpperCase(position.charAt(0)) + position.substring(1));
				javax.swing.SwingUtilities.getRoot(parent).validate();
			}
			case "background" -> component.setBackground(toColor(value));
			case "foreground" -> component.setForeground(toColor(value));
			case "visible" -> component.setVisible(toBoolean(value));
			default -> { }
		}
	}

}
