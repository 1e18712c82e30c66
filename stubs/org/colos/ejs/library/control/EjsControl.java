/*
 * Stand-in for the Easy Java Simulations runtime's EjsControl, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;

/**
 * The elements of a view, the table of the variables they show, and the calls they make.
 *
 * A view fills the table in propagateValues(); update() then has every element re-read what it is
 * bound to. A user change sets the element's variable in the table, runs that variable's listeners
 * (apply("name") reads it into the model through read("name")), then the element's own actions and
 * its second action. Values that the program sets fire nothing.
 */
public abstract class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((.*)\\)");
  private static int defaultScreen = -1;
  final Map<String, Object> table = new HashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<Supplier<Object>>> listeners = new HashMap<>();
  private final String name;
  private boolean updateSimulation = true;
  private boolean quiet;

  /** The window of the given name is handed to the caller and never shown on its own. */
  public EjsControl(Simulation simulation, String name, Frame frame) {
    this.name = name;
  }

  /** Copies one variable from the table into the model. */
  public abstract void read(String variable);

  /** Fills the table from the model. */
  public abstract void propagateValues();

  /** Windows open on this screen, where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  /** The configuration of the default screen, or null where it does not exist. */
  public static GraphicsConfiguration getDefaultScreen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    return defaultScreen >= 0 && defaultScreen < screens.length ? screens[defaultScreen].getDefaultConfiguration() : null;
  }

  /** Registers an object whose methods calls and expressions name as "name.method()". */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public java.awt.Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }

  /** Runs the call each time the user changes the variable. */
  public void addListener(String variable, String call) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(call(call));
  }

  /** What a listener "apply(\"name\")" runs. */
  public void apply(String variable) { read(variable); }

  public void setValue(String variable, Object value) { table.put(variable, value); }

  public Value getValue(String variable) { return new Value(table.get(variable)); }

  public int getInt(String variable) { return ((Number) table.get(variable)).intValue(); }

  public double getDouble(String variable) { return ((Number) table.get(variable)).doubleValue(); }

  public boolean getBoolean(String variable) { return (Boolean) table.get(variable); }

  public String getString(String variable) { return (String) table.get(variable); }

  /** Fills the table from the model, then has every element show it. */
  public void update() {
    propagateValues();
    quietly(() -> { for (ControlElement element : elements.values()) element.update(); });
  }

  /** Elements take their values when set and on update: they keep no state to initialize. */
  public void initialize() { /* plain */ }

  /** The view sets its constant properties again; the control has nothing more to reset. */
  public void reset() { /* plain */ }

  /** While false, user changes reach no listener and no action. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { /* plain: resources are not loaded */ }

  public void addElementsMenuEntries() { /* plain: there is no elements menu */ }

  boolean isMainWindow(String elementName) { return elementName.equals(name); }

  boolean isQuiet() { return quiet; }

  /** A change made by the user: the variable, its listeners, then the actions. */
  void userChanged(String variable, Object value, List<Supplier<Object>> actions) {
    if (variable != null) table.put(variable, value);
    if (!updateSimulation) return;
    if (variable != null) for (Supplier<Object> listener : listeners.getOrDefault(variable, List.of())) listener.get();
    for (Supplier<Object> action : actions) action.get();
  }

  /** Runs on the Swing thread, with the events it causes ignored. */
  void quietly(Runnable task) {
    inSwing(() -> {
      boolean was = quiet;
      quiet = true;
      try {
        task.run();
      } finally {
        quiet = was;
      }
    });
  }

  /** Runs on the Swing thread, waiting for it. */
  public static void inSwing(Runnable task) {
    if (SwingUtilities.isEventDispatchThread()) {
      task.run();
      return;
    }
    try {
      SwingUtilities.invokeAndWait(task);
    } catch (InvocationTargetException exc) {
      throw unchecked(exc.getCause());
    } catch (InterruptedException exc) {
      Thread.currentThread().interrupt();
    }
  }

  /**
   * A call "target.method("text", ...)" or "method(...)", on the named target or else on the first
   * target, or this control, that has such a method. Arguments are quoted texts.
   */
  Supplier<Object> call(String text) {
    Matcher matcher = CALL.matcher(text.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + text);
    List<Object> owners = new ArrayList<>();
    if (matcher.group(1) != null) owners.add(targets.get(matcher.group(1)));
    else {
      owners.addAll(targets.values());
      owners.add(this);
    }
    List<Object> arguments = new ArrayList<>();
    for (String argument : matcher.group(3).split(",")) {
      if (!argument.isBlank()) arguments.add(argument.trim().replaceAll("^\"|\"$", ""));
    }
    for (Object owner : owners) {
      if (owner == null) continue;
      for (Method method : owner.getClass().getMethods()) {
        if (method.getName().equals(matcher.group(2)) && method.getParameterCount() == arguments.size()) {
          method.setAccessible(true);
          return () -> invoke(method, owner, arguments.toArray());
        }
      }
    }
    throw new IllegalArgumentException("No method for the call: " + text);
  }

  private static Object invoke(Method method, Object owner, Object[] arguments) {
    try {
      return method.invoke(owner, arguments);
    } catch (InvocationTargetException exc) {
      throw unchecked(exc.getCause());
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
  }

  private static RuntimeException unchecked(Throwable cause) {
    return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
  }

  /** One value of the table. */
  public static class Value {
    private final Object object;

    Value(Object object) { this.object = object; }

    public Object getObject() { return object; }
  }
}
