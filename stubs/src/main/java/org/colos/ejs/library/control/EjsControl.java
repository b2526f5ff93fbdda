package org.colos.ejs.library.control;

/**
 * Stand-in for the simulation runtime's control, which no registry serves. It keeps a view's
 * variables, targets and elements by name. An element's property is either bound (a variable,
 * bare or in % signs, or a method call in % signs), and read again at each update, or taken once
 * (a quoted string without its quotes, else the literal). Actions run by reflection.
 */
public abstract class EjsControl {

	final java.util.Map<String,Object> variables = new java.util.HashMap<>();
	final java.util.Map<String,Object> targets = new java.util.LinkedHashMap<>();
	final java.util.Map<String,ControlElement> elements = new java.util.LinkedHashMap<>();
	final java.util.Map<String,String> listeners = new java.util.HashMap<>();
	boolean updateSimulation = true;
	java.net.URL codebase;

	public EjsControl(org.colos.ejs.library.Simulation simulation, String name, java.awt.Frame frame) { }

	/** Writes the model's variables into the view */
	public abstract void propagateValues();

	/** Copies one view variable into the model */
	public abstract void read(String variable);

	/** Stops propagateValues from writing one variable */
	public abstract void blockVariable(String variable);

	/** Fills the view's variables from the model */
	public void initialize() { propagateValues(); }

	public void addTarget(String name, Object target) { targets.put(name, target); }

	/** While false, the user's changes reach neither the variables nor the actions */
	public void setUpdateSimulation(boolean update) { updateSimulation = update; }

	public void setUserCodebase(java.net.URL url) { codebase = url; }

	/** The action that runs when the user changes the variable */
	public void addListener(String variable, String action) { listeners.put(variable, action); }

	/** The stand-in has no menus */
	public void addElementsMenuEntries() { }

	/** Elements keep no state of their own beyond their properties */
	public void reset() { }

	public ControlElement addElement(ControlElement element, String name) {
		element.group = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) { return elements.get(name); }

	public void setValue(String variable, Object value) { variables.put(variable, value); }

	public Value getValue(String variable) { return new Value(variables.get(variable)); }

	public boolean getBoolean(String variable) { return (Boolean) variables.get(variable); }

	public double getDouble(String variable) { return ((Number) variables.get(variable)).doubleValue(); }

	public String getString(String variable) { return (String) variables.get(variable); }

	/** Copies the variable into the model */
	public void apply(String variable) { read(variable); }

	public void update() {
		propagateValues();
		for (ControlElement element : elements.values()) {
			element.update();
			if (element.getObject() instanceof java.awt.Component component) component.repaint();
		}
	}

	/** A variable's value, as getValue hands it out */
	public record Value(Object object) {
		public Object getObject() { return object; }
	}

	private static String unwrap(String value) {
		return value.length() > 1 && value.startsWith("%") && value.endsWith("%") ? value.substring(1, value.length() - 1) : value;
	}

	boolean isBound(String value) {
		String name = unwrap(value);
		return !name.equals(value) && name.endsWith(")") || variables.containsKey(name);
	}

	/** The variable the value is bound to, or null */
	String variableOf(String value) {
		String name = value == null ? null : unwrap(value);
		return variables.containsKey(name) ? name : null;
	}

	Object evaluate(String value) {
		String name = unwrap(value);
		if (!name.equals(value) && name.endsWith(")")) return call(name);
		if (variables.containsKey(name)) return variables.get(name);
		if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
		return value;
	}

	void runAction(String action) {
		if (action != null) call(action);
	}

	/** Calls "target.method()", or "method()" on the control, else on the first target that has it; one quoted argument at most */
	private Object call(String expression) {
		int open = expression.indexOf('('), dot = expression.lastIndexOf('.', open);
		String method = expression.substring(dot + 1, open), argument = expression.substring(open + 1, expression.lastIndexOf(')'));
		Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.substring(1, argument.length() - 1) };
		java.util.List<Object> candidates = new java.util.ArrayList<>();
		if (dot >= 0) candidates.add(targets.get(expression.substring(0, dot)));
		else {
			candidates.add(this);
			candidates.addAll(targets.values());
		}
		for (Object target : candidates) {
			for (java.lang.reflect.Method m : target.getClass().getMethods()) {
				if (!m.getName().equals(method) || m.getParameterCount() != arguments.length) continue;
				try { return m.invoke(target, arguments); }
				catch (java.lang.reflect.InvocationTargetException e) { throw new RuntimeException(expression, e.getCause()); }
				catch (IllegalAccessException e) { throw new RuntimeException(expression, e); }
			}
		}
		throw new IllegalArgumentException("No method for " + expression);
	}

}
