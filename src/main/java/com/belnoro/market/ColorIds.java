package com.belnoro.market;

import com.belnoro.market.R;

/** The colours of this package, under the names its bindings and screens use. */
public final class ColorIds {
  public static final int qrCodeBackground = R.color.qr_code_background;

  public static final int qrCodeForeground = R.color.qr_code_foreground;
}
