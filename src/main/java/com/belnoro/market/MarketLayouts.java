package com.belnoro.market;

import com.belnoro.market.R;

/** The layouts of this package, under the names its bindings and screens use. */
public final class MarketLayouts {
  public static final int itemOutletList = R.layout.item_outlet_list;

  public static final int partial_deal_detail_buy_now_button = R.layout.partial_deal_detail_buy_now_button;

  public static final int partial_food_deal_detail_info = R.layout.partial_food_deal_detail_info;

  public static final int partial_food_deal_detail_map = R.layout.partial_food_deal_detail_map;

  public static final int partial_food_deal_detail_section = R.layout.partial_food_deal_detail_section;

  public static final int fragmentMyDealsList = R.layout.fragment_my_deals_list;

  public static final int itemMyDealsUpcoming = R.layout.item_my_deal_list_upcoming;

  public static final int itemMyDealsHistory = R.layout.item_my_deal_list_historical;

  public static final int itemMyDealsSection = R.layout.item_my_deal_list_section;

  public static final int itemMyDealsError = R.layout.item_footer_error;

  public static final int itemMyDealsLoading = R.layout.item_footer_loading;

  public static final int skeletonMyDealsUpcoming = R.layout.skeleton_my_deals_upcoming;

  public static final int skeletonMyDealsHistory = R.layout.skeleton_my_deals_history;

  public static final int activatedDealView = R.layout.fragment_deal_view;
}
