/*
 * Stand-in for the Easy Java Simulations runtime's HtmlPageInfo, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). It is not the library's code.
 */
package org.colos.ejs.library.utils;

/**
 * One HTML page of a model, in one locale.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String url;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String url, String title) {
    this.localeItem = localeItem;
    this.url = url;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  @Override
  public String toString() { return title + " (" + url + ", " + localeItem + ")"; }
}
