/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A slider that maps "minimum" to "maximum" onto its "variable". Pressing it runs "pressaction",
 * dragging sets the variable and runs "dragaction", releasing or any other change sets it and runs
 * "action"; each is followed by the second action.
 */
public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> userChanged("variable", slider.getDoubleValue(), slider.getValueIsAdjusting() ? "dragaction" : "action"));
    slider.addMouseListener(new MouseAdapter() {
      @Override
      public void mousePressed(MouseEvent event) { userChanged(null, null, "pressaction"); }
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void setOwn(String property, Object value) {
    if (!property.equals("variable") && !property.equals("minimum") && !property.equals("maximum")) return;
    Object minimum = valueOf("minimum"), maximum = valueOf("maximum"), variable = valueOf("variable");
    slider.setDoubleRange(minimum == null ? 0 : toDouble(minimum), maximum == null ? 1 : toDouble(maximum));
    if (variable != null) slider.setDoubleValue(toDouble(variable));
  }
}
