package com.belnoro.delivery;

import com.belnoro.R;

/** The drawables of this package, under the names its view model and binding use. */
public final class DrawableResIds {
  public static final int drawableIcon = R.drawable.ic_pin_red;
  public static final int drawableLogo = R.drawable.error_icon;
}
