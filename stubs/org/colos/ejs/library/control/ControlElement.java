/*
 * Stand-in for the Easy Java Simulations runtime's view element, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * An element of a view, set up by properties. A value "%name%" binds the property to the variable
 * name, and "%target.method()%" to a call made on each update. A plain value binds when it names a
 * variable and the property is not a text; any other plain value is a constant. Properties whose
 * name holds "action" are calls run on user input, the second action after the element's own.
 */
public abstract class ControlElement {
  private static final Set<String> TEXTS = Set.of("title", "titleX", "titleY", "text", "variable1", "variable2", "format", "options");
  private static final String SECOND_ACTION = "_ejs_SecondAction_";
  protected EjsControl control;
  protected String name;
  protected ControlElement parent;
  private final Map<String, Object> values = new LinkedHashMap<>();
  private final Map<String, Supplier<Object>> bindings = new LinkedHashMap<>();
  private final Map<String, String> variables = new HashMap<>();
  private final Map<String, Supplier<Object>> actions = new HashMap<>();

  /** What the view's field of this element holds. */
  public abstract Object getObject();

  /** Shows a property's value, constant or bound. */
  protected abstract void set(String property, Object value);

  /** The component a window or a container shows this element as. */
  public Component getComponent() { return getObject() instanceof Component ? (Component) getObject() : null; }

  public String getName() { return name; }

  /** The current value of a property, or null while it is not set. */
  public Object valueOf(String property) { return values.get(property); }

  /** Takes a child whose "parent" names this element. */
  protected void addChild(ControlElement child) {
    throw new IllegalArgumentException(name + " holds no elements: " + child.name);
  }

  public ControlElement setProperty(String property, String value) {
    if (property.equals("parent")) {
      parent = control.getElement(value);
      control.quietly(() -> parent.addChild(this));
      return this;
    }
    if (property.toLowerCase().contains("action")) {
      actions.put(property, control.call(value));
      return this;
    }
    String variable = null;
    Supplier<Object> binding = null;
    if (value.length() > 2 && value.startsWith("%") && value.endsWith("%")) {
      String inner = value.substring(1, value.length() - 1);
      if (inner.contains("(")) binding = control.call(inner);
      else variable = inner;
    } else if (!TEXTS.contains(property) && control.table.containsKey(value)) variable = value;
    if (variable != null) {
      String bound = variable;
      binding = () -> control.table.get(bound);
    }
    variables.put(property, variable);
    if (binding == null) bindings.remove(property);
    else bindings.put(property, binding);
    Object current = binding == null ? value : binding.get();
    control.quietly(() -> put(property, current));
    return this;
  }

  /** Re-reads every bound property. */
  protected void update() {
    for (Map.Entry<String, Supplier<Object>> binding : bindings.entrySet()) put(binding.getKey(), binding.getValue().get());
  }

  private void put(String property, Object value) {
    values.put(property, value);
    set(property, value);
  }

  /** The user changed the property to the value: its variable, listeners and the actions follow. */
  protected void userChanged(String property, Object value, String... actionProperties) {
    if (control.isQuiet()) return;
    if (property != null) values.put(property, value);
    List<Supplier<Object>> calls = new ArrayList<>();
    for (String action : actionProperties) if (actions.containsKey(action)) calls.add(actions.get(action));
    if (actions.containsKey(SECOND_ACTION)) calls.add(actions.get(SECOND_ACTION));
    control.userChanged(property == null ? null : variables.get(property), value, calls);
  }

  /** Whether this is the window the view was built for, which its caller shows. */
  protected boolean isMainWindow() { return control.isMainWindow(name); }

  /** The numeric variables of the table by name. */
  protected Map<String, Double> numericVariables() {
    Map<String, Double> numbers = new HashMap<>();
    control.table.forEach((key, value) -> { if (value instanceof Number) numbers.put(key, ((Number) value).doubleValue()); });
    return numbers;
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static int toInt(Object value) { return (int) Math.round(toDouble(value)); }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** Two numbers "a,b", as a size or a location. */
  protected static int[] toPair(Object value) {
    String[] parts = value.toString().split(",");
    return new int[] { Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) };
  }

  /** A colour by its name in java.awt.Color, in any case and with or without "_". */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value.toString().trim())) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          throw new IllegalStateException(exc);
        }
      }
    }
    throw new IllegalArgumentException("Unknown colour: " + value);
  }
}
