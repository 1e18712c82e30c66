/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/**
 * A button that runs its "action", then its second action.
 */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(event -> userChanged(null, null, "action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void setOwn(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
  }
}
