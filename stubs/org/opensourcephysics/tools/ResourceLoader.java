/*
 * Stand-in for the Open Source Physics ResourceLoader, written for plot2D from its own calls (see
 * README.md, "Stand-ins"). It is not the library's code. plot2D loads no images or files, so the
 * search paths it adds are kept plain.
 */
package org.opensourcephysics.tools;

/**
 * The places resources are looked for.
 */
public class ResourceLoader {

  public static void addSearchPath(String path) { /* plain */ }

  public static void addAppletSearchPath(String path) { /* plain */ }
}
