/*
 * Stand-in for the Open Source Physics OSPRuntime, written for plot2D from its own calls (see
 * README.md, "Stand-ins"). It is not the library's code. The load... flags name tools that this
 * stand-in does not have; they are kept as the applet sets them.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/**
 * Run-wide settings: the look and feel, and whether a launcher hosts the program.
 */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true;
  public static boolean loadVideoTool = true;
  public static boolean loadDataTool = true;
  public static boolean loadFourierTool = true;
  public static boolean loadExportTool = true;
  private static boolean launcherMode;

  /** Installs the named look and feel; an unknown one is reported and the default stays. */
  public static void setLookAndFeel(boolean decorateWindows, String className) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not installed: " + className + " (" + exc + ")");
    }
  }

  /** In launcher mode, closing the main window disposes it and leaves the JVM running. */
  public static void setLauncherMode(boolean mode) { launcherMode = mode; }

  public static boolean isLauncherMode() { return launcherMode; }
}
