/*
 * Maps the layout names used by the market bindings and screens to R.layout ids, one static int
 * field per name. Several names are aliases for one layout resource, so editing a shared layout
 * changes every screen that inflates it under any of its names. A field only forwards an id and
 * does not check that the layout holds the views a binding expects.
 */
package com.belnoro.market;

import com.belnoro.market.R;

/** The layouts of this package, under the names its bindings and screens use. */
public final class MarketLayouts {
  public static final int SNACKBAR_CONTENT = R.layout.snackbar_deal_upcoming;

  public static final int activityDealReceipt = R.layout.activity_deal_receipt;

  public static final int activity_deal_category = R.layout.activity_deal_category;

  public static final int activity_deal_list_filter = R.layout.activity_deal_list_filter;

  public static final int activity_deal_pin_code = R.layout.activity_deal_pin_code;

  public static final int activity_onboarding_market = R.layout.activity_onboarding_market;

  public static final int activity_outlet_details = R.layout.activity_outlet_details;

  public static final int dealActivationHistorical = R.layout.activity_deal_activation_historical;

  public static final int dealCategoryItem = R.layout.item_deal_category;

  /**
   * Resolves to item_deals_big; there is no layout named deals_list.
   */
  public static final int deals_list = R.layout.item_deals_big;

  public static final int deals_list_skeleton = R.layout.skeleton_deals_list;

  public static final int emptyOutletList = R.layout.empty_outlet_list;

  /**
   * error_item, itemRetry and itemMyDealsError all name item_footer_error, so changing that layout
   * changes the error footer under all three names.
   */
  public static final int error_item = R.layout.item_footer_error;

  public static final int fragmentOutletList = R.layout.fragment_outlet_list;

  public static final int historicalSkeleton = R.layout.skeleton_deal_activation_historical;

  /**
   * itemLoading, progress_halved and itemMyDealsLoading likewise all resolve to
   * item_footer_loading.
   */
  public static final int itemLoading = R.layout.item_footer_loading;

  /**
   * itemOutlet and itemOutletList are one layout, item_outlet_list.
   */
  public static final int itemOutlet = R.layout.item_outlet_list;

  public static final int itemRetry = R.layout.item_footer_error;

  public static final int map_info = R.layout.fragment_outlet_map_info;

  public static final int onboardingMarketRedeem = R.layout.activity_onboarding_market_redeem;

  public static final int progress_halved = R.layout.item_footer_loading;

  /**
   * Resolves to activity_deal_category_view_all.
   */
  public static final int toolbarList = R.layout.activity_deal_category_view_all;

  public static final int itemOutletList = R.layout.item_outlet_list;

  public static final int onboarding_home = R.layout.partial_onboarding_market_home;

  public static final int onboarding_deal_details = R.layout.partial_onboarding_market_deal_details;

  public static final int onboarding_deal_details_flexible = R.layout.partial_onboarding_market_deal_details_flexible;

  /**
   * qrPage is the first redeem onboarding page and redeemPage the second, going by their resource
   * names.
   */
  public static final int qrPage = R.layout.partial_onboarding_market_redeem_first;

  public static final int redeemPage = R.layout.partial_onboarding_market_redeem_second;

  public static final int partial_deal_detail_buy_now_button = R.layout.partial_deal_detail_buy_now_button;

  public static final int partial_food_deal_detail_info = R.layout.partial_food_deal_detail_info;

  public static final int partial_food_deal_detail_map = R.layout.partial_food_deal_detail_map;

  public static final int partial_food_deal_detail_section = R.layout.partial_food_deal_detail_section;

  /**
   * fragmentMyDealsList and the upcoming, historical and section rows are distinct resources; only
   * the error and loading entries of this group reuse the shared footers.
   */
  public static final int fragmentMyDealsList = R.layout.fragment_my_deals_list;

  public static final int itemMyDealsUpcoming = R.layout.item_my_deal_list_upcoming;

  public static final int itemMyDealsHistory = R.layout.item_my_deal_list_historical;

  public static final int itemMyDealsSection = R.layout.item_my_deal_list_section;

  public static final int dealsListSection = R.layout.item_section_deals_list_layout;

  /**
   * filter_text_base resolves to item_deals_filter_section and deal_filter_item to
   * item_deals_filter_merchant.
   */
  public static final int filter_text_base = R.layout.item_deals_filter_section;

  public static final int deal_filter_item = R.layout.item_deals_filter_merchant;

  public static final int itemMyDealsError = R.layout.item_footer_error;

  public static final int itemMyDealsLoading = R.layout.item_footer_loading;

  public static final int skeletonMyDealsUpcoming = R.layout.skeleton_my_deals_upcoming;

  public static final int skeletonMyDealsHistory = R.layout.skeleton_my_deals_history;

  public static final int activatedDealView = R.layout.fragment_deal_view;
}
