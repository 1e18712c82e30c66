/*
 * Stand-in for the Open Source Physics 2D drawing library, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/**
 * Something a plotting panel draws in world coordinates.
 */
public abstract class Element {
  private boolean visible = true;

  public void setVisible(boolean visible) { this.visible = visible; }

  public boolean isVisible() { return visible; }

  /** Draws this element in the panel, through the panel's world to pixel mapping. */
  public abstract void draw(PlottingPanel2D panel, Graphics2D g);

  /** {minimum x, maximum x, minimum y, maximum y} of what this draws, or null when nothing. */
  public abstract double[] getExtent();

  /** The union of two extents, either of which may be null. */
  static double[] union(double[] a, double[] b) {
    if (a == null) return b;
    if (b == null) return a;
    return new double[] { Math.min(a[0], b[0]), Math.max(a[1], b[1]), Math.min(a[2], b[2]), Math.max(a[3], b[3]) };
  }
}
