package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the simulation runtime's panel, which no registry serves: a JPanel with a
 * BorderLayout, its gaps from "BORDER:h,v", and an etched border.
 */
public class ControlPanel extends ControlSwingElement {

	public ControlPanel() { super(new javax.swing.JPanel(new java.awt.BorderLayout())); }

	protected void setValue(String property, Object value) {
		javax.swing.JPanel panel = (javax.swing.JPanel) component;
		switch (property) {
			case "layout" -> {
				String[] gaps = value.toString().substring(value.toString().indexOf(':') + 1).split(",");
				panel.setLayout(new java.awt.BorderLayout(Integer.parseInt(gaps[0]), Integer.parseInt(gaps[1])));
			}
			case "borderType" -> panel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
			default -> super.setValue(property, value);
		}
	}

}
