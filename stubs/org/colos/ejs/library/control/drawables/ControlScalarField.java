/*
 * Stand-in for the Easy Java Simulations runtime's scalar field element, written for plot2D from
 * its own calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.drawables;

import org.colos.ejs.library.control.ControlElement;

/**
 * A scalar field of the values "z" over "minimumX".."maximumY", drawn as "plotType" GRID (0),
 * INTERPOLATED (1) or CONTOUR (2), a name or a number.
 */
public class ControlScalarField extends ControlElement {
  protected final Plot2DWrapper field = new Plot2DWrapper();

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "z": if (value instanceof double[][]) field.z = (double[][]) value; break;
      case "minimumX": field.minimumX = toDouble(value); break;
      case "maximumX": field.maximumX = toDouble(value); break;
      case "minimumY": field.minimumY = toDouble(value); break;
      case "maximumY": field.maximumY = toDouble(value); break;
      case "minimumZ": field.minimumZ = toDouble(value); break;
      case "levels": field.levels = toInt(value); break;
      case "colormode": field.spectrum = value.toString().equalsIgnoreCase("SPECTRUM"); break;
      case "visible": field.setVisible(toBoolean(value)); break;
      case "plotType":
        String type = value.toString().toUpperCase();
        field.plotType = type.equals("GRID") ? Plot2DWrapper.GRID : type.equals("INTERPOLATED") ? Plot2DWrapper.INTERPOLATED
            : type.equals("CONTOUR") ? Plot2DWrapper.CONTOUR : toInt(value);
        break;
      default: // autoscaleZ: the colour scale always follows the data
    }
  }
}
