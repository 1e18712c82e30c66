/*
 * Stand-in for the Open Source Physics 2D drawing library, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JPanel;

/**
 * A panel that draws its elements over axes with tick labels and titles. Each axis runs over its
 * fixed minimum to maximum or, when autoscaled, over the extent of the visible elements.
 */
@SuppressWarnings("serial")
public class PlottingPanel2D extends JPanel {
  private static final int LEFT = 55, RIGHT = 15, TOP = 15, BOTTOM = 40;
  public double minimumX = 0, maximumX = 1, minimumY = 0, maximumY = 1;
  public boolean autoscaleX, autoscaleY;
  public String titleX = "", titleY = "";
  private final List<Element> elements = new ArrayList<>();
  /** The range shown by the last paint. */
  private double x0 = 0, x1 = 1, y0 = 0, y1 = 1;

  public PlottingPanel2D() { setBackground(Color.WHITE); }

  /** Elements are drawn in the order they are added. */
  public void addElement(Element element) { elements.add(element); }

  public double xToPix(double x) { return LEFT + (x - x0) / (x1 - x0) * (getWidth() - LEFT - RIGHT); }

  public double yToPix(double y) { return TOP + (y1 - y) / (y1 - y0) * (getHeight() - TOP - BOTTOM); }

  /** Sets the range shown: fixed, or the extent of the visible elements on autoscaled axes. */
  private void scale() {
    double[] extent = null;
    for (Element element : elements) if (element.isVisible()) extent = Element.union(extent, element.getExtent());
    boolean fromX = autoscaleX && extent != null && extent[1] > extent[0];
    boolean fromY = autoscaleY && extent != null && extent[3] > extent[2];
    x0 = fromX ? extent[0] : minimumX;
    x1 = fromX ? extent[1] : maximumX;
    y0 = fromY ? extent[2] : minimumY;
    y1 = fromY ? extent[3] : maximumY;
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    int right = getWidth() - RIGHT, bottom = getHeight() - BOTTOM;
    Graphics2D plot = (Graphics2D) g.create();
    plot.clipRect(LEFT, TOP, right - LEFT, bottom - TOP);
    for (Element element : elements) if (element.isVisible()) element.draw(this, plot);
    plot.dispose();
    g.setColor(Color.BLACK);
    g.setStroke(new BasicStroke(1f));
    g.drawRect(LEFT, TOP, right - LEFT, bottom - TOP);
    FontMetrics metrics = g.getFontMetrics();
    for (double t : ticks(x0, x1)) {
      int px = (int) Math.round(xToPix(t));
      String label = format(t);
      g.drawLine(px, bottom, px, bottom - 4);
      g.drawString(label, px - metrics.stringWidth(label) / 2, bottom + metrics.getAscent() + 2);
    }
    for (double t : ticks(y0, y1)) {
      int py = (int) Math.round(yToPix(t));
      String label = format(t);
      g.drawLine(LEFT, py, LEFT + 4, py);
      g.drawString(label, LEFT - metrics.stringWidth(label) - 4, py + metrics.getAscent() / 2);
    }
    g.drawString(titleX, (LEFT + right - metrics.stringWidth(titleX)) / 2, getHeight() - 4);
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(TOP + bottom + metrics.stringWidth(titleY)) / 2, metrics.getAscent());
    g.dispose();
  }

  /** Tick positions at a step of 1, 2 or 5 times a power of ten, about five over the range. */
  private static List<Double> ticks(double from, double to) {
    List<Double> ticks = new ArrayList<>();
    double raw = (to - from) / 5, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), norm = raw / magnitude;
    double step = (norm < 1.5 ? 1 : norm < 3 ? 2 : norm < 7 ? 5 : 10) * magnitude;
    if (!(step > 0)) return ticks;
    for (double t = Math.ceil(from / step) * step; t <= to + step * 1e-9; t += step) ticks.add(t);
    return ticks;
  }

  private static String format(double value) {
    return new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US)).format(Math.abs(value) < 1e-12 ? 0 : value);
  }
}
