package com.belnoro.market;

import com.belnoro.market.R;

/** The list dividers of this package. */
public final class MarketDrawables {
  public static final int DIVIDER = R.drawable.market_divider;

  public static final int listDivider = R.drawable.market_list_divider;
}
