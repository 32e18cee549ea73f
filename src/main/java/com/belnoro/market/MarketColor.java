package com.belnoro.market;

import com.belnoro.market.R;

/** The colours of this package, under the names its screens use. */
public final class MarketColor {
  public static final int primary = R.color.market_color_primary;

  public static final int white = R.color.market_color_white;
}
