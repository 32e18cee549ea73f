package com.belnoro.delivery;

import com.belnoro.R;

/** The colour of this package's required-field mark. */
public final class ColorResIds {
  public static final int colorBackground = R.color.coreui_error;
}
