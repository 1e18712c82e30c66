/*
 * Stand-in for the Easy Java Simulations runtime's TranslatorUtil, written for plot2D from its own
 * calls (see README.md, "Stand-ins"). The model only constructs it; it translates nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
