/*
 * Stand-in for the Easy Java Simulations runtime's LauncherApplet, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * An applet that shows a model's main window inside itself.
 */
@SuppressWarnings({"removal", "serial"})
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null while it is in none. */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /**
   * Puts the content of the model's window into this applet. The window keeps hidden from then on,
   * since a window whose content has left it is never shown.
   */
  public void captureWindow(Model model, String name) {
    getContentPane().add(model._getView().getComponent(name), BorderLayout.CENTER);
    validate();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
