/*
 * Stand-in for the Easy Java Simulations runtime's scalar field drawable, written for plot2D from
 * its own calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Colours the values z[ix][iy] of a grid over minimumX..maximumX, minimumY..maximumY: GRID gives
 * each cell its colour, INTERPOLATED blends between cell centres, CONTOUR blends into levels bands
 * with a line between them. The colour scale runs from minimumZ when set, else the least value,
 * to the greatest; SPECTRUM colours it blue to red, other modes grey, in levels steps when set.
 */
public class Plot2DWrapper extends Element {
  public static final int GRID = 0, INTERPOLATED = 1, CONTOUR = 2;
  public double[][] z = new double[0][0];
  public double minimumX, maximumX = 1, minimumY, maximumY = 1;
  public int plotType = GRID;
  public Double minimumZ;
  public boolean spectrum;
  public int levels;

  @Override
  public void draw(PlottingPanel2D panel, Graphics2D g) {
    if (z.length == 0 || z[0].length == 0) return;
    int left = (int) Math.round(panel.xToPix(minimumX)), top = (int) Math.round(panel.yToPix(maximumY));
    int width = (int) Math.round(panel.xToPix(maximumX)) - left, height = (int) Math.round(panel.yToPix(minimumY)) - top;
    if (width <= 0 || height <= 0) return;
    double low = Double.POSITIVE_INFINITY, high = Double.NEGATIVE_INFINITY;
    for (double[] column : z) for (double value : column) { low = Math.min(low, value); high = Math.max(high, value); }
    if (minimumZ != null) low = minimumZ;
    int steps = plotType == CONTOUR && levels <= 0 ? 10 : levels;
    double[][] shade = new double[width][height];
    for (int i = 0; i < width; i++) {
      for (int j = 0; j < height; j++) {
        double t = (value((i + 0.5) / width * z.length, (1 - (j + 0.5) / height) * z[0].length) - low) / (high - low);
        t = Double.isNaN(t) ? 0 : Math.max(0, Math.min(1, t));
        shade[i][j] = steps > 0 ? Math.min(steps - 1, Math.floor(t * steps)) / Math.max(1, steps - 1) : t;
      }
    }
    BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < width; i++) {
      for (int j = 0; j < height; j++) {
        boolean edge = plotType == CONTOUR && ((i + 1 < width && shade[i + 1][j] != shade[i][j]) || (j + 1 < height && shade[i][j + 1] != shade[i][j]));
        image.setRGB(i, j, edge ? Color.BLACK.getRGB() : colour(shade[i][j]));
      }
    }
    g.drawImage(image, left, top, null);
  }

  /** The value at a point given in cells: the cell's own, or blended between cell centres. */
  private double value(double u, double v) {
    int nx = z.length, ny = z[0].length;
    if (plotType == GRID) return z[Math.min(nx - 1, (int) u)][Math.min(ny - 1, (int) v)];
    double fu = Math.max(0, Math.min(nx - 1, u - 0.5)), fv = Math.max(0, Math.min(ny - 1, v - 0.5));
    int i = Math.min(nx - 2, (int) fu), j = Math.min(ny - 2, (int) fv);
    if (i < 0 || j < 0) return z[Math.max(0, i)][Math.max(0, j)];
    double a = fu - i, b = fv - j;
    return (1 - a) * (1 - b) * z[i][j] + a * (1 - b) * z[i + 1][j] + (1 - a) * b * z[i][j + 1] + a * b * z[i + 1][j + 1];
  }

  private int colour(double t) {
    if (spectrum) return Color.HSBtoRGB((float) (0.7 * (1 - t)), 1f, 1f);
    int grey = (int) Math.round(255 - 200 * t);
    return new Color(grey, grey, grey).getRGB();
  }

  @Override
  public double[] getExtent() { return new double[] { minimumX, maximumX, minimumY, maximumY }; }
}
