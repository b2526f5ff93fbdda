package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the simulation runtime's check box, which no registry serves: a JCheckBox bound to
 * its variable, running actionon or actionoff on a click.
 */
public class ControlCheckBox extends ControlSwingElement {

	private final javax.swing.JCheckBox checkBox = (javax.swing.JCheckBox) component;

	public ControlCheckBox() {
		super(new javax.swing.JCheckBox());
		checkBox.addActionListener(event -> {
			variableChanged("variable", checkBox.isSelected());
			invokeActions(checkBox.isSelected() ? "actionon" : "actionoff");
		});
	}

	protected void setValue(String property, Object value) {
		switch (property) {
			case "variable" -> checkBox.setSelected(toBoolean(value));
			case "text" -> checkBox.setText(value.toString());
			default -> super.setValue(property, value);
		}
	}

}
