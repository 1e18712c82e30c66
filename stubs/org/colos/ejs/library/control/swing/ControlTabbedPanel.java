/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTabbedPane;

import org.colos.ejs.library.control.ControlElement;

/**
 * Tabs, one a child, titled by the child's name; "selected" is the index shown.
 */
public class ControlTabbedPanel extends ControlSwingElement {
  private final JTabbedPane tabs = new JTabbedPane();

  @Override
  public Object getObject() { return tabs; }

  @Override
  protected void addChild(ControlElement child) {
    tabs.addTab(child.getName(), child.getComponent());
    select();
  }

  @Override
  protected void setOwn(String property, Object value) {
    if (property.equals("selected")) select();
  }

  /** Selects the tab "selected" names once it exists. */
  private void select() {
    Object selected = valueOf("selected");
    if (selected != null && toInt(selected) < tabs.getTabCount()) tabs.setSelectedIndex(toInt(selected));
  }
}
