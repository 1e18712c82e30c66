/*
 * Stand-in for the Open Source Physics ResourceLoader, written for plot2D from its own calls (see
 * README.md, "Stand-ins"). It is not the library's code. plot2D loads no images or files, so the
 * paths are only kept.
 */
package org.opensourcephysics.tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The places resources are looked for.
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }
}
