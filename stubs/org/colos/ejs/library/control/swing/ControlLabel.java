/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

/**
 * A label; the TeX names of the Greek letters the model uses show as the letters.
 */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void setOwn(String property, Object value) {
    if (property.equals("text")) label.setText(greek(value.toString()));
  }

  private static String greek(String text) {
    return text.replace("$\\mu$", "\u03bc").replace("$\\sigma$", "\u03c3").replace("$\\rho$", "\u03c1");
  }
}
