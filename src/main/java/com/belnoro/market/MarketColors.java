package com.belnoro.market;

import com.belnoro.market.R;

/** The toolbar colours of this package. */
public final class MarketColors {
  public static final int TITLE_DARK = R.color.market_title_dark;

  public static final int TOOLBAR_BACKGROUND = R.color.market_toolbar_background;
}
