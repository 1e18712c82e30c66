/*
 * Stand-in for the Easy Java Simulations runtime's 2D polygon element, written for plot2D from its
 * own calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * A line through "xData" and "yData", "closed" or open, in "lineColor" and "lineWidth".
 */
public class ControlPolygon2D extends ControlElement {
  private final ElementPolygon polygon = new ElementPolygon();

  @Override
  public Object getObject() { return polygon; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "xData": polygon.xData = (double[]) value; break;
      case "yData": polygon.yData = (double[]) value; break;
      case "closed": polygon.closed = toBoolean(value); break;
      case "lineColor": polygon.lineColor = toColor(value); break;
      case "lineWidth": polygon.lineWidth = (float) toDouble(value); break;
      case "visible": polygon.setVisible(toBoolean(value)); break;
      default:
    }
  }
}
