/*
 * Stand-in for the Open Source Physics 2D drawing library, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A line through the points (xData[i], yData[i]), closed or open.
 */
public class ElementPolygon extends Element {
  public double[] xData = new double[0], yData = new double[0];
  public boolean closed = true;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1f;

  private int points() { return Math.min(xData.length, yData.length); }

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < points(); i++) {
      if (i == 0) path.moveTo(panel.xToPix(xData[i]), panel.yToPix(yData[i]));
      else path.lineTo(panel.xToPix(xData[i]), panel.yToPix(yData[i]));
    }
    if (closed && points() > 0) path.closePath();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(path);
  }

  @Override
  public double[] getExtent() {
    double[] extent = null;
    for (int i = 0; i < points(); i++) extent = union(extent, new double[] { xData[i], xData[i], yData[i], yData[i] });
    return extent;
  }
}
