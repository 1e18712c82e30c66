/*
 * Stand-in for the Easy Java Simulations runtime's Simulation, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code. It has no play loop: nothing in
 * this model starts one, so the setters that only tune it (frames per second, steps per display,
 * autoplay), the library path, the codebase and the features this model does not use (arguments,
 * description panel, emersion) are kept plain.
 */
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Joins a model to its view: reset, initialize, the update after each user action, and the end.
 */
public abstract class Simulation {
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("default");
  private boolean ended;

  public static void setPathToLibrary(String path) { /* plain */ }

  public void setUnderEjs(boolean underEjs) { /* plain */ }

  public void setCodebase(URL codebase) { /* plain */ }

  public void setFPS(int framesPerSecond) { /* plain */ }

  public void setStepsPerDisplay(int steps) { /* plain */ }

  public void setAutoplay(boolean autoplay) { /* plain */ }

  public void processArguments(String[] args) { /* plain */ }

  public void recreateDescriptionPanel() { /* plain */ }

  public void initEmersion() { /* plain */ }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) { this.view = view; }

  public View getView() { return view; }

  /** Never true: there is no play loop. */
  public boolean isPlaying() { return false; }

  public boolean isPaused() { return !isPlaying(); }

  /** The model back to its defaults, and the view with it. */
  public void reset() {
    model._resetModel();
    model._initializeModel();
    view.reset();
    view.update();
  }

  /** The model recomputed from its current values, and the view updated. */
  public void initialize() {
    model._initializeModel();
    view.update();
  }

  /** The second action of every element, after its own. Nothing runs once the simulation ended. */
  public void updateAfterModelAction() {
    if (ended) return;
    model._updateModel();
    view.update();
  }

  public void setEnded() { ended = true; }

  /** Keeps the current item when given null, then hands the strings of the item to the view. */
  public void setLocaleItem(LocaleItem item, boolean refresh) {
    if (item != null) localeItem = item;
    setViewLocale();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** The locale strings of the view; the model's own simulation sets them, then calls this. */
  protected void setViewLocale() { /* plain: no strings of its own */ }

  /** The names of the model's windows. */
  public abstract List<String> getWindowsList();

  /** The name of the model's main window. */
  public abstract String getMainWindow();

  /** Ends the run: the model's windows are disposed, then its memory freed. */
  public void onExit() {
    for (String name : getWindowsList()) {
      ControlElement element = view.getElement(name);
      if (element != null && element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
    model._freeMemory();
  }
}
