package com.belnoro.market;

import com.belnoro.market.R;

/** The colours of this package, under the names its bindings and screens use. */
public final class ColorIds {
  /** Menus, despite the names: the toolbar menus of the historical, receipt and activated deal screens. */
  public static final int firstColor = R.menu.market_historical;
  public static final int secondColor = R.menu.market_receipt;
  public static final int thirdColor = R.menu.market_third;
  public static final int fourthColor = R.menu.market_activated_deal;

  public static final int qrCodeBackground = R.color.qr_code_background;

  public static final int qrCodeForeground = R.color.qr_code_foreground;
}
