/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import javax.swing.JPanel;

/**
 * A panel that holds other elements in its "layout".
 */
public class ControlPanel extends ControlSwingElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected Container container() { return panel; }

  @Override
  protected void setOwn(String property, Object value) { /* no other property */ }
}
