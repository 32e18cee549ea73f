/*
 * Maps the string names used by the market screens to R.string ids, one static int field per name.
 * Every field holds a string id, including those whose names end in ICON. Several names are
 * aliases for one resource, so changing that string changes the text under all of its names. Other
 * names look alike but point at different resources, so check the resource name before reusing a
 * field.
 */
package com.belnoro.market;

import com.belnoro.market.R;

/** The strings of this package, under the names its screens use. */
public final class MarketStrings {
  /**
   * The three BUTTON_TEXT_* entries are separate resources for the declined, default and sold-out
   * button states.
   */
  public static final int BUTTON_TEXT_DECLINED = R.string.market_button_text_declined;

  public static final int BUTTON_TEXT_DEFAULT = R.string.market_button_text_default;

  public static final int BUTTON_TEXT_SOLD_OUT = R.string.market_button_text_sold_out;

  public static final int BUY_NOW_BUTTON = R.string.market_buy_now_button;

  /**
   * BUY_NOW_ICON is a string id, market_buy_now_message, not a drawable.
   */
  public static final int BUY_NOW_ICON = R.string.market_buy_now_message;

  public static final int BUY_NOW_TITLE = R.string.market_buy_now_title;

  /**
   * A string, market_change_date_message, and a different resource from dealChangeDateMessage
   * below, which is market_deal_change_date_message.
   */
  public static final int CHANGE_DATE_ICON = R.string.market_change_date_message;

  public static final int COMMON_POSITIVE_BUTTON = R.string.market_common_positive_button;

  /**
   * DATE_FORMAT and dealDateFormat are separate resources, market_date_format and
   * market_deal_date_format.
   */
  public static final int DATE_FORMAT = R.string.market_date_format;

  public static final int DIALOG_TITLE = R.string.market_dialog_title;

  public static final int IMAGE_CAPTION = R.string.market_image_caption;

  /**
   * NO_DEALS_BUTTON and noFlexibleDealsButton are separate resources.
   */
  public static final int NO_DEALS_BUTTON = R.string.market_no_deals_button;

  /**
   * NO_DEALS_ICON and noDealsForThisDayMessage are two names for one string,
   * market_no_deals_for_this_day_message.
   */
  public static final int NO_DEALS_ICON = R.string.market_no_deals_for_this_day_message;

  /**
   * NO_FLEXIBLE_DEALS_ICON, NO_FLEXIBLE_DEALS_MESSAGE and noFlexibleDealsMessage are three names
   * for one string; the flexible title and button are separate resources.
   */
  public static final int NO_FLEXIBLE_DEALS_ICON = R.string.market_no_flexible_deals_message;

  public static final int NO_FLEXIBLE_DEALS_MESSAGE = R.string.market_no_flexible_deals_message;

  public static final int NO_FLEXIBLE_DEALS_TITLE = R.string.market_no_flexible_deals_title;

  /**
   * NO_MORE_DEALS_CONTENT_ICON, NO_MORE_DEALS_ICON and NO_MORE_DEALS_MESSAGE all resolve to
   * market_no_more_deals_message. That resource differs from noMoreDealMessage below, which is the
   * singular market_no_more_deal_message.
   */
  public static final int NO_MORE_DEALS_CONTENT_ICON = R.string.market_no_more_deals_message;

  public static final int NO_MORE_DEALS_ICON = R.string.market_no_more_deals_message;

  public static final int NO_MORE_DEALS_MESSAGE = R.string.market_no_more_deals_message;

  public static final int NO_MORE_DEALS_TITLE = R.string.market_no_more_deals_title;

  public static final int NO_REDEEM_RULES = R.string.market_no_redeem_rules;

  public static final int OK_BUTTON = R.string.market_ok_button;

  public static final int OUTLETS = R.string.market_outlets;

  /**
   * The payment result titles and messages are strings; the PAYMENT_FAILED_ICON and
   * PAYMENT_SUCCESS_ICON drawables sit in MarketDimens.
   */
  public static final int PAYMENT_FAILED_CONTENT_ICON = R.string.market_payment_failed_message;

  public static final int PAYMENT_FAILED_TITLE_ICON = R.string.market_payment_failed_title;

  public static final int PAYMENT_POSITIVE_BUTTON_TEXT = R.string.market_payment_positive_button_text;

  public static final int PAYMENT_SUCCESS_CONTENT_ICON = R.string.market_payment_success_message;

  public static final int PAYMENT_SUCCESS_TITLE_ICON = R.string.market_payment_success_title;

  public static final int QUANTITY = R.string.market_quantity;

  /**
   * REDEEM_ICON is the string market_redeem_message.
   */
  public static final int REDEEM_ICON = R.string.market_redeem_message;

  public static final int REDEEM_TODAY = R.string.market_redeem_today;

  public static final int TITLE = R.string.market_title;

  /**
   * TODAY and the lower-case today below are the same resource, market_today; tomorrow has no
   * upper-case twin.
   */
  public static final int TODAY = R.string.market_today;

  public static final int acknowledgeButtonText = R.string.market_acknowledge_button_text;

  public static final int allMerchants = R.string.market_all_merchants;

  /**
   * dateLabelToday, dateLabelTomorrow and dateLabelOther form one family. validityToday,
   * validityTomorrow and validityDate form another, and today and tomorrow a third. None of them
   * is an alias of another.
   */
  public static final int dateLabelOther = R.string.market_date_label_other;

  public static final int dateLabelToday = R.string.market_date_label_today;

  public static final int dateLabelTomorrow = R.string.market_date_label_tomorrow;

  public static final int dealChangeDateMessage = R.string.market_deal_change_date_message;

  public static final int dealConfirmationDialogMessage = R.string.market_deal_confirmation_dialog_message;

  public static final int dealConfirmationDialogTitle = R.string.market_deal_confirmation_dialog_title;

  public static final int dealDateFormat = R.string.market_deal_date_format;

  public static final int dealDetailTitle = R.string.market_deal_detail_title;

  public static final int dealNotificationMessage = R.string.market_deal_notification_message;

  /**
   * Resolves to market_redemption_instructions_title and is unrelated to dealDetailTitle above,
   * which is market_deal_detail_title.
   */
  public static final int deal_detail_title = R.string.market_redemption_instructions_title;

  public static final int declinedAction = R.string.market_declined_action;

  public static final int declinedDetail = R.string.market_declined_detail;

  public static final int declinedHeader = R.string.market_declined_header;

  public static final int defaultAction = R.string.market_default_action;

  public static final int deselect_all = R.string.market_deselect_all;

  /**
   * distanceFormat, distanceUnavailable, kilometerUnit and meterUnit are four separate strings;
   * this class only holds their ids.
   */
  public static final int distanceFormat = R.string.market_distance_format;

  public static final int distanceUnavailable = R.string.market_distance_unavailable;

  /**
   * The three errorDialog* strings and the three errorTitle* strings below, for the default,
   * payment-cancelled and payment-refused cases, are six separate resources.
   */
  public static final int errorDialogButton = R.string.market_error_dialog_button;

  public static final int errorDialogContent = R.string.market_error_dialog_content;

  public static final int errorDialogTitle = R.string.market_error_dialog_title;

  public static final int errorTitleDefault = R.string.market_error_title_default;

  public static final int errorTitlePaymentCancelled = R.string.market_error_title_payment_cancelled;

  public static final int errorTitlePaymentRefused = R.string.market_error_title_payment_refused;

  public static final int expiredDetail = R.string.market_expired_detail;

  public static final int expiredHeader = R.string.market_expired_header;

  public static final int finePrintTitle = R.string.market_fine_print_title;

  public static final int finishWithResultButtonText = R.string.market_finish_with_result_button_text;

  public static final int kilometerUnit = R.string.market_kilometer_unit;

  /**
   * The leaving-dialog title, message and both buttons are four resources; the icon for that
   * dialog is leavingDialogIcon in MarketDimens.
   */
  public static final int leavingDialogMessage = R.string.market_leaving_dialog_message;

  public static final int leavingDialogNegativeButton = R.string.market_leaving_dialog_negative_button;

  public static final int leavingDialogPositiveButton = R.string.market_leaving_dialog_positive_button;

  public static final int leavingDialogTitle = R.string.market_leaving_dialog_title;

  public static final int merchants_section_title = R.string.market_merchants_section_title;

  public static final int meterUnit = R.string.market_meter_unit;

  /**
   * The twelve month names are separate resources, listed alphabetically, not in calendar order.
   */
  public static final int monthApril = R.string.market_month_april;

  public static final int monthAugust = R.string.market_month_august;

  public static final int monthDecember = R.string.market_month_december;

  public static final int monthFebruary = R.string.market_month_february;

  public static final int monthJanuary = R.string.market_month_january;

  public static final int monthJuly = R.string.market_month_july;

  public static final int monthJune = R.string.market_month_june;

  public static final int monthMarch = R.string.market_month_march;

  public static final int monthMay = R.string.market_month_may;

  public static final int monthNovember = R.string.market_month_november;

  public static final int monthOctober = R.string.market_month_october;

  public static final int monthSeptember = R.string.market_month_september;

  public static final int multipleDealsMessage = R.string.market_multiple_deals_message;

  public static final int multipleDealsTitle = R.string.market_multiple_deals_title;

  /**
   * The history and upcoming lists each have an empty string and a login string, four distinct
   * resources.
   */
  public static final int myDealsHistoryEmpty = R.string.market_my_deals_history_empty;

  public static final int myDealsHistoryLogin = R.string.market_my_deals_history_login;

  public static final int myDealsUpcomingEmpty = R.string.market_my_deals_upcoming_empty;

  public static final int myDealsUpcomingLogin = R.string.market_my_deals_upcoming_login;

  public static final int noDealsForThisDayMessage = R.string.market_no_deals_for_this_day_message;

  public static final int noDealsTitle = R.string.market_no_deals_title;

  public static final int noFlexibleDealsButton = R.string.market_no_flexible_deals_button;

  public static final int noFlexibleDealsMessage = R.string.market_no_flexible_deals_message;

  public static final int noMoreDealCaption = R.string.market_no_more_deal_caption;

  public static final int noMoreDealMessage = R.string.market_no_more_deal_message;

  public static final int no_categories_found_message = R.string.market_no_categories_found_message;

  /**
   * The not-enough-deals title, message and positive button are separate from the no-deals and
   * no-more-deals strings above.
   */
  public static final int notEnoughDealsMessage = R.string.market_not_enough_deals_message;

  public static final int notEnoughDealsPositiveButton = R.string.market_not_enough_deals_positive_button;

  public static final int notEnoughDealsTitle = R.string.market_not_enough_deals_title;

  /**
   * operationHoursFormat with operationHoursUnavailable, and outlet_operating_hours with
   * outlet_operating_hours_fallback, are two separate pairs of resources.
   */
  public static final int operationHoursFormat = R.string.market_operation_hours_format;

  public static final int operationHoursUnavailable = R.string.market_operation_hours_unavailable;

  public static final int outletCountFormat = R.string.market_outlet_count_format;

  public static final int outlet_operating_hours = R.string.market_outlet_operating_hours;

  public static final int outlet_operating_hours_fallback = R.string.market_outlet_operating_hours_fallback;

  public static final int paymentPendingDetail = R.string.market_payment_pending_detail;

  public static final int paymentPendingHeader = R.string.market_payment_pending_header;

  /**
   * pendingStatus, redeemingStatus and toRedeemStatus share their stems with the pendingIcon,
   * redeemingIcon and toRedeemIcon drawables in MarketDimens.
   */
  public static final int pendingStatus = R.string.market_pending_status;

  public static final int priceLabelPrefix = R.string.market_price_label_prefix;

  public static final int redeemedDetail = R.string.market_redeemed_detail;

  public static final int redeemedHeader = R.string.market_redeemed_header;

  public static final int redeemingStatus = R.string.market_redeeming_status;

  public static final int selectButtonLabel = R.string.market_select_button_label;

  public static final int select_all = R.string.market_select_all;

  public static final int selectedCount = R.string.market_selected_count;

  /**
   * strDay, strMonth and strYear are separate from strValidity and strValidityEnd; all five are
   * distinct resources.
   */
  public static final int strDay = R.string.market_str_day;

  public static final int strMonth = R.string.market_str_month;

  public static final int strValidity = R.string.market_str_validity;

  public static final int strValidityEnd = R.string.market_str_validity_end;

  public static final int strYear = R.string.market_str_year;

  /**
   * The QR and redeem subtitles and titles are four separate strings.
   */
  public static final int subtitleQr = R.string.market_subtitle_qr;

  public static final int subtitleRedeem = R.string.market_subtitle_redeem;

  public static final int titleBothQr = R.string.market_title_both_qr;

  public static final int titleRedeem = R.string.market_title_redeem;

  public static final int toRedeemStatus = R.string.market_to_redeem_status;

  /**
   * Second name for market_today; see TODAY.
   */
  public static final int today = R.string.market_today;

  public static final int tomorrow = R.string.market_tomorrow;

  public static final int toolbarTitle = R.string.market_toolbar_title;

  public static final int validityDate = R.string.market_validity_date;

  public static final int validityToday = R.string.market_validity_today;

  public static final int validityTomorrow = R.string.market_validity_tomorrow;
}
