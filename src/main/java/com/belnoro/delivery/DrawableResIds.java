/*
 * Holds two int drawable resource constants for other classes to reference.
 */
package com.belnoro.delivery;

public final class DrawableResIds {
  public static final int drawableIcon = 2131231239;

  public static final int drawableLogo = 2131231327;
}
