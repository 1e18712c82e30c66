/*
 * Stand-in for the Open Source Physics 2D drawing library, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.util.Arrays;

/**
 * A set of shapes drawn together.
 */
public class Set extends Element {
  private ElementShape[] elements = new ElementShape[0];

  /** Keeps the first shapes, adds new ones or drops the last ones. */
  public void setNumberOfElements(int number) {
    int old = elements.length;
    elements = Arrays.copyOf(elements, Math.max(0, number));
    for (int i = old; i < elements.length; i++) elements[i] = new ElementShape();
  }

  public int getNumberOfElements() { return elements.length; }

  public ElementShape elementAt(int index) { return elements[index]; }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    for (ElementShape shape : elements) if (shape.isVisible()) shape.draw(panel, g);
  }

  @Override
  public double[] getExtent() {
    double[] extent = null;
    for (ElementShape shape : elements) extent = union(extent, shape.getExtent());
    return extent;
  }
}
