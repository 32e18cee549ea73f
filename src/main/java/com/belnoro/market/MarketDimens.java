/*
 * Holds R.drawable ids, despite the class name, for the market's payment result, dialog, deal
 * status, empty-state, divider, error and map-marker images, one static int field per name.
 */
package com.belnoro.market;

import com.belnoro.market.R;

/** The icons and drawables of this package, under the names its screens use. */
public final class MarketDimens {
  public static final int PAYMENT_FAILED_ICON = R.drawable.market_payment_failed_icon;

  public static final int PAYMENT_SUCCESS_ICON = R.drawable.market_payment_success_icon;

  public static final int dealsDialogIcon = R.drawable.market_deals_dialog_icon;

  /**
   * Same drawable as MarketDrawables.DIVIDER, so both names give one id.
   */
  public static final int divider = R.drawable.market_divider;

  public static final int error_icon = R.drawable.market_error_icon;

  public static final int leavingDialogIcon = R.drawable.market_leaving_dialog_icon;

  public static final int markerDefault = R.drawable.market_marker_default;

  /**
   * markerSelected and selectedMarker are two different drawables, as are markerDefault and
   * unselectedMarker; neither pair is an alias.
   */
  public static final int markerSelected = R.drawable.market_marker_selected;

  public static final int myDealsEmptyIcon = R.drawable.market_my_deals_empty_icon;

  public static final int pendingIcon = R.drawable.market_pending_icon;

  public static final int redeemingIcon = R.drawable.market_redeeming_icon;

  public static final int selectedMarker = R.drawable.market_selected_marker;

  public static final int toRedeemIcon = R.drawable.market_to_redeem_icon;

  public static final int unselectedMarker = R.drawable.market_unselected_marker;
}
