/*
 * Stand-in for the Easy Java Simulations runtime's 2D shape set element, written for plot2D from
 * its own calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Set;

/**
 * "numberOfElements" shapes, each property of a shape (as ControlShape2D has them) given as a
 * single value for all or an array with one value a shape; shapes past an array's end keep theirs.
 */
public class ControlShapeSet2D extends ControlElement {
  private static final String[] SHAPE_PROPERTIES = { "x", "y", "sizeX", "sizeY", "style", "elementposition", "fillColor", "lineColor",
      "lineWidth", "drawingFill", "drawingLines" };
  private final Set set = new Set();

  @Override
  public Object getObject() { return set; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("visible")) set.setVisible(toBoolean(value));
    else if (property.equals("numberOfElements")) {
      set.setNumberOfElements(toInt(value));
      for (String shapeProperty : SHAPE_PROPERTIES) if (valueOf(shapeProperty) != null) setShapes(shapeProperty, valueOf(shapeProperty));
    } else setShapes(property, value);
  }

  private void setShapes(String property, Object value) {
    int number = set.getNumberOfElements();
    if (value instanceof double[]) number = Math.min(number, ((double[]) value).length);
    for (int i = 0; i < number; i++) ControlShape2D.set(set.elementAt(i), property, value instanceof double[] ? ((double[]) value)[i] : value);
  }
}
