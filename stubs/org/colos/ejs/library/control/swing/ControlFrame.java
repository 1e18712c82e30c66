/*
 * Stand-in for the Easy Java Simulations runtime's ControlFrame, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

/**
 * A frame: "title", "location" (x,y on the default screen), "size", "layout" of its content, and
 * "exit": closing it ends the program, or only disposes it in launcher mode. Other frames hide.
 */
public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame(EjsControl.getDefaultScreen());

  public ControlFrame() { frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE); }

  @Override
  public Object getObject() { return frame; }

  /** The content pane, which a caller or an applet may show in its own place. */
  @Override
  public Component getComponent() { return frame.getContentPane(); }

  @Override
  protected Container container() { return frame.getContentPane(); }

  @Override
  protected Window window() { return frame; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "visible": setWanted(toBoolean(value)); break;
      case "size": frame.setSize(toPair(value)[0], toPair(value)[1]); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void setOwn(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "location":
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + toPair(value)[0], screen.y + toPair(value)[1]);
        break;
      case "exit":
        int exit = OSPRuntime.isLauncherMode() ? WindowConstants.DISPOSE_ON_CLOSE : WindowConstants.EXIT_ON_CLOSE;
        frame.setDefaultCloseOperation(toBoolean(value) ? exit : WindowConstants.HIDE_ON_CLOSE);
        break;
      default: // waitForReset: the view is always reset before it is shown
    }
  }
}
