package com.belnoro.market;

import com.belnoro.market.R;

/** The layouts of this package, under the names its bindings and screens use. */
public final class MarketLayouts {
  public static final int itemOutletList = R.layout.item_outlet_list;

  public static final int partial_deal_detail_buy_now_button = R.layout.partial_deal_detail_buy_now_button;

  public static final int partial_food_deal_detail_info = R.layout.partial_food_deal_detail_info;

  public static final int partial_food_deal_detail_map = R.layout.partial_food_deal_detail_map;

  public static final int partial_food_deal_detail_section = R.layout.partial_food_deal_detail_section;
}
