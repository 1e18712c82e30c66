/*
 * Stand-in for the Easy Java Simulations runtime's Swing elements, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element shown as a Swing component: "visible", "size" (w,h), "background" (a colour name),
 * "borderType", and, for containers, "layout" and the "position" of their children.
 */
public abstract class ControlSwingElement extends ControlElement {

  /** Shows a property that is the element's own. */
  protected abstract void setOwn(String property, Object value);

  /** The container that holds the children, for those that take any. */
  protected Container container() { return null; }

  @Override
  protected void set(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "visible": component.setVisible(toBoolean(value)); break;
      case "size": component.setPreferredSize(new Dimension(toPair(value)[0], toPair(value)[1])); component.revalidate(); break;
      case "background": component.setBackground(toColor(value)); break;
      case "layout": container().setLayout(layout(value.toString())); break;
      case "borderType":
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder(value.toString().startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED));
        break;
      default: setOwn(property, value);
    }
  }

  /** A child goes where its "position" says in a border layout. */
  @Override
  protected void addChild(ControlElement child) {
    if (container() == null) {
      super.addChild(child);
      return;
    }
    Object position = child.valueOf("position");
    container().add(child.getComponent(), position == null ? null : Character.toUpperCase(position.toString().charAt(0)) + position.toString().substring(1));
    container().revalidate();
  }

  /** "border", "BORDER:h,v" or "FLOW:left|center|right,h,v". */
  private static LayoutManager layout(String spec) {
    String[] parts = spec.split("[:,]");
    if (parts[0].equalsIgnoreCase("flow")) {
      int align = parts.length < 2 ? FlowLayout.CENTER : parts[1].equals("left") ? FlowLayout.LEFT : parts[1].equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
      return parts.length < 4 ? new WrappingFlowLayout(align, 5, 5) : new WrappingFlowLayout(align, Integer.parseInt(parts[2]), Integer.parseInt(parts[3]));
    }
    return parts.length < 3 ? new BorderLayout() : new BorderLayout(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
  }

  /** A flow layout whose preferred height has room for the rows it wraps into. */
  @SuppressWarnings("serial")
  private static class WrappingFlowLayout extends FlowLayout {
    WrappingFlowLayout(int align, int hgap, int vgap) { super(align, hgap, vgap); }

    @Override
    public Dimension preferredLayoutSize(Container target) {
      Dimension single = super.preferredLayoutSize(target);
      int width = target.getWidth() > 0 ? target.getWidth() : target.getParent() == null ? 0 : target.getParent().getWidth();
      Insets insets = target.getInsets();
      int room = width - insets.left - insets.right - 2 * getHgap();
      if (room <= 0 || single.width <= width) return single;
      int height = 0, rowWidth = 0, rowHeight = 0;
      for (Component component : target.getComponents()) {
        if (!component.isVisible()) continue;
        Dimension size = component.getPreferredSize();
        if (rowWidth > 0 && rowWidth + size.width > room) {
          height += rowHeight + getVgap();
          rowWidth = 0;
          rowHeight = 0;
        }
        rowWidth += size.width + getHgap();
        rowHeight = Math.max(rowHeight, size.height);
      }
      return new Dimension(single.width, height + rowHeight + insets.top + insets.bottom + 2 * getVgap());
    }
  }
}
