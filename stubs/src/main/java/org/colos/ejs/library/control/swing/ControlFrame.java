package org.colos.ejs.library.control.swing;

/**
 * Stand-in for the simulation runtime's frame, which no registry serves: a JFrame whose closing
 * runs its onExit action, then ends the program when exit is true.
 */
public class ControlFrame extends ControlSwingElement {

	private final javax.swing.JFrame frame = (javax.swing.JFrame) component;
	private boolean exit;

	public ControlFrame() {
		super(new javax.swing.JFrame());
		frame.addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent event) {
				runAction("onExit");
				if (exit) System.exit(0);
			}
		});
	}

	protected void setValue(String property, Object value) {
		String[] pair = value.toString().split(",");
		switch (property) {
			case "title" -> frame.setTitle(value.toString());
			case "location" -> frame.setLocation(Integer.parseInt(pair[0]), Integer.parseInt(pair[1]));
			case "size" -> frame.setSize(Integer.parseInt(pair[0]), Integer.parseInt(pair[1]));
			case "resizable" -> frame.setResizable(toBoolean(value));
			case "exit" -> exit = toBoolean(value);
			// Shown once the other properties are set, so the window manager maps it at its size
			case "visible" -> javax.swing.SwingUtilities.invokeLater(() -> super.setValue(property, value));
			default -> super.setValue(property, value);
		}
	}

}
