package org.colos.ejs.library.control;

/**
 * Stand-in for the simulation runtime's control element, which no registry serves: it keeps an
 * element's properties, applies them, and reports the user's changes to its control.
 */
public abstract class ControlElement {

	protected EjsControl group;
	protected final java.util.Map<String,String> properties = new java.util.LinkedHashMap<>();

	/** Keeps the value and applies it now; a bound one is applied again at each update */
	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		setValue(property, group.evaluate(value));
		return this;
	}

	public abstract Object getObject();

	/** Applies one evaluated property; one that only tunes looks is ignored */
	protected abstract void setValue(String property, Object value);

	void update() {
		properties.forEach((property, value) -> {
			if (group.isBound(value)) setValue(property, group.evaluate(value));
		});
	}

	/** The user set the property: its variable takes the value, is blocked and its listener runs */
	protected void variableChanged(String property, Object value) {
		String variable = group.variableOf(properties.get(property));
		if (!group.updateSimulation || variable == null) return;
		group.setValue(variable, value);
		group.blockVariable(variable);
		group.runAction(group.listeners.get(variable));
	}

	/** The user did what the action property names: it runs, then the second action */
	protected void invokeActions(String property) {
		if (!group.updateSimulation) return;
		runAction(property);
		runAction("_ejs_SecondAction_");
	}

	protected void runAction(String property) { group.runAction(properties.get(property)); }

	/** The file from the user codebase when there is one, else from the classpath */
	protected java.net.URL resource(String file) {
		try { return group.codebase != null ? new java.net.URL(group.codebase, file) : getClass().getResource(file.replaceFirst("^\\./", "/")); }
		catch (java.net.MalformedURLException e) { throw new IllegalArgumentException(file, e); }
	}

	protected static double toDouble(Object value) {
		return value instanceof Number number ? number.doubleValue() : Double.parseDouble(value.toString());
	}

	protected static boolean toBoolean(Object value) {
		return value instanceof Boolean bool ? bool : Boolean.parseBoolean(value.toString());
	}

	/** A colour's name, or "r,g,b" */
	protected static java.awt.Color toColor(Object value) {
		String[] rgb = value.toString().split(",");
		if (rgb.length == 3) return new java.awt.Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
		try { return (java.awt.Color) java.awt.Color.class.getField(value.toString().toUpperCase()).get(null); }
		catch (ReflectiveOperationException e) { throw new IllegalArgumentException("Unknown colour " + value, e); }
	}

}
