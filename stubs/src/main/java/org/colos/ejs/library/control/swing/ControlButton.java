package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the simulation runtime's button, which no registry serves: a JButton showing its
 * image from the classpath and running its action on a click.
 */
public class ControlButton extends ControlSwingElement {

	public ControlButton() {
		super(new javax.swing.JButton());
		((javax.swing.JButton) component).addActionListener(event -> invokeActions("action"));
	}

	protected void setValue(String property, Object value) {
		if (property.equals("image")) ((javax.swing.JButton) component).setIcon(new javax.swing.ImageIcon(getClass().getResource(value.toString())));
		else super.setValue(property, value);
	}

}
