/*
 * Stand-in for the Easy Java Simulations runtime's VideoUtil, written for plot2D from its own calls
 * (see README.md, "Stand-ins"). The simulation only constructs it; it records no video.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
