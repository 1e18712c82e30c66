/*
 * Stand-in for the Easy Java Simulations runtime's 2D shape element, written for plot2D from its
 * own calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.ElementShape;

/**
 * One shape: "x", "y", "sizeX", "sizeY", "style" ELLIPSE or RECTANGLE, "elementposition"
 * CENTERED, SOUTH_WEST or WEST, "fillColor", "lineColor", "lineWidth", "drawingFill",
 * "drawingLines" and "visible".
 */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("visible")) shape.setVisible(toBoolean(value));
    else set(shape, property, value);
  }

  /** Sets a property of a shape, other than its visibility, to a single value. */
  static void set(ElementShape shape, String property, Object value) {
    switch (property) {
      case "x": shape.x = toDouble(value); break;
      case "y": shape.y = toDouble(value); break;
      case "sizeX": shape.sizeX = toDouble(value); break;
      case "sizeY": shape.sizeY = toDouble(value); break;
      case "style": shape.style = value.toString().equals("RECTANGLE") ? ElementShape.RECTANGLE : ElementShape.ELLIPSE; break;
      case "elementposition":
        shape.position = value.toString().equals("SOUTH_WEST") ? ElementShape.SOUTH_WEST : value.toString().equals("WEST") ? ElementShape.WEST : ElementShape.CENTERED;
        break;
      case "fillColor": shape.fillColor = toColor(value); break;
      case "lineColor": shape.lineColor = toColor(value); break;
      case "lineWidth": shape.lineWidth = (float) toDouble(value); break;
      case "drawingFill": shape.drawingFill = toBoolean(value); break;
      case "drawingLines": shape.drawingLines = toBoolean(value); break;
      default:
    }
  }
}
