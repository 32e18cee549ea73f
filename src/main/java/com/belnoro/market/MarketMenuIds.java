package com.belnoro.market;

import com.belnoro.market.R;

/** The menus of this package. */
public final class MarketMenuIds {
  public static final int menu_outlet_details = R.menu.market_outlet_details;
}
