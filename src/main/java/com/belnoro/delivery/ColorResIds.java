/*
 * Holds one int resource constant, colorBackground, for other classes to reference.
 */
package com.belnoro.delivery;

public final class ColorResIds {
  public static final int colorBackground = 2131099800;
}
