/*
 * Stand-in for the Easy Java Simulations runtime's View, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/**
 * What a model's view does for its simulation: it moves values between the model and its
 * elements, and hands out those elements by name.
 */
public interface View {
  void read();
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  void reset();
  void initialize();
  void update();
  ControlElement getElement(String name);
  Component getComponent(String name);
}
