/*
 * Stand-in for the Open Source Physics 2D drawing library, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/**
 * An ellipse or a rectangle of a size in world units, placed by its centre, its south-west corner
 * or the middle of its west side.
 */
public class ElementShape extends Element {
  public static final int ELLIPSE = 0, RECTANGLE = 1;
  public static final int CENTERED = 0, SOUTH_WEST = 1, WEST = 2;

  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public int style = ELLIPSE;
  public int position = CENTERED;
  public Color fillColor = Color.BLUE;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1f;
  public boolean drawingFill = true;
  public boolean drawingLines = true;

  /** The south-west corner in world units. */
  private double left() { return position == CENTERED ? x - sizeX / 2 : x; }

  private double bottom() { return position == SOUTH_WEST ? y : y - sizeY / 2; }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    double px = panel.xToPix(left()), py = panel.yToPix(bottom() + sizeY);
    double w = panel.xToPix(left() + sizeX) - px, h = panel.yToPix(bottom()) - py;
    Shape shape = style == ELLIPSE ? new Ellipse2D.Double(px, py, w, h) : new Rectangle2D.Double(px, py, w, h);
    if (drawingFill) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (drawingLines) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }

  @Override
  public double[] getExtent() {
    return new double[] { left(), left() + sizeX, bottom(), bottom() + sizeY };
  }
}
