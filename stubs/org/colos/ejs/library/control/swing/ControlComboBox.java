/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

/**
 * A combo box of its ";"-separated "options", starting at "value"; a choice sets its "variable" to
 * the option's text and runs "action", then the second action.
 */
public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> box = new JComboBox<>();

  public ControlComboBox() { box.addActionListener(event -> userChanged("variable", box.getSelectedItem(), "action")); }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void setOwn(String property, Object value) {
    switch (property) {
      case "options":
        box.removeAllItems();
        for (String option : value.toString().split(";")) box.addItem(option);
        break;
      case "value": case "variable": box.setSelectedItem(value); break;
      default:
    }
  }
}
