/*
 * Stand-in for the Easy Java Simulations runtime's ControlWindow, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

/**
 * A window of a view. It is shown while "visible" is true, except while windows are kept hidden,
 * when it is the window the view was built for (its caller shows its content), or when its content
 * has been put somewhere else.
 */
public abstract class ControlWindow extends ControlSwingElement {
  private static boolean keepHidden;
  private static LinkedHashSet<ControlWindow> waiting = new LinkedHashSet<>();
  private boolean wanted;

  protected abstract Window window();

  /** Keeps windows hidden while a view is built; false shows those whose "visible" is true. */
  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    List<ControlWindow> shown = new ArrayList<>(waiting);
    waiting = new LinkedHashSet<>();
    EjsControl.inSwing(() -> shown.forEach(ControlWindow::showOrHide));
  }

  protected void setWanted(boolean visible) {
    wanted = visible;
    showOrHide();
  }

  private void showOrHide() {
    Container content = (Container) getComponent();
    boolean show = wanted && !isMainWindow() && SwingUtilities.getWindowAncestor(content) == window();
    if (show && keepHidden) waiting.add(this);
    else if (window().isVisible() != show) window().setVisible(show);
  }
}
