/*
 * Collects the drawable ids of the core UI module as named fields, so bindings and screens refer
 * to drawables through one holder. Each field is read from the module's R class when the class
 * loads.
 */
package com.belnoro.coreui;

import app.modules.coreui.R;

/** The resource ids of this package, under the names its bindings and screens use. */
public final class ResourceIds {
  public static final int authPageHeader = R.drawable.auth_page_header;

  public static final int backIcon = R.drawable.back_icon;

  public static final int errorIcon = R.drawable.error_icon;

  public static final int placeholderRes = R.drawable.placeholder_res;

  /**
   * The three upper-case ICON_ fields name the list, resend and verify icons; ICON_VERIFY shares
   * its drawable with verificationNotice at the end.
   */
  public static final int ICON_LIST = R.drawable.coreui_icon_list;

  public static final int ICON_RESEND = R.drawable.coreui_icon_resend;

  public static final int ICON_VERIFY = R.drawable.coreui_icon_verify;

  public static final int avatarPlaceholder = R.drawable.coreui_avatar_placeholder;

  public static final int connectionIcon = R.drawable.coreui_connection_icon;

  /**
   * Currency icons, one per code in the field name, with currencyIconDefault as a separate
   * drawable.
   */
  public static final int currencyIconBspPhp = R.drawable.coreui_currency_icon_bsp_php;

  public static final int currencyIconDefault = R.drawable.coreui_currency_icon_default;

  public static final int currencyIconHkd = R.drawable.coreui_currency_icon_hkd;

  public static final int currencyIconIdr = R.drawable.coreui_currency_icon_idr;

  public static final int currencyIconInr = R.drawable.coreui_currency_icon_inr;

  public static final int currencyIconKrw = R.drawable.coreui_currency_icon_krw;

  public static final int currencyIconMyr = R.drawable.coreui_currency_icon_myr;

  public static final int currencyIconSgd = R.drawable.coreui_currency_icon_sgd;

  public static final int currencyIconThb = R.drawable.coreui_currency_icon_thb;

  public static final int deleteAccountTitleIcon = R.drawable.coreui_delete_account_title_icon;

  public static final int emailErrorIcon = R.drawable.coreui_email_error_icon;

  public static final int emptyIcon = R.drawable.coreui_empty_icon;

  public static final int emptyImage = R.drawable.coreui_empty_image;

  public static final int errorImage = R.drawable.coreui_error_image;

  /**
   * Keeps a snake-case name unlike its neighbours, and maps to the coreui_-prefixed drawable.
   */
  public static final int ic_news_feed_empty = R.drawable.coreui_ic_news_feed_empty;

  public static final int icon = R.drawable.coreui_icon;

  public static final int locationDialogIcon = R.drawable.coreui_location_dialog_icon;

  public static final int noConnectionImage = R.drawable.coreui_no_connection_image;

  public static final int placeholder = R.drawable.coreui_placeholder;

  public static final int timeSlotDivider = R.drawable.coreui_time_slot_divider;

  /**
   * Holds a drawable id, coreui_title_icon_res_id, like the other fields.
   */
  public static final int titleIconResId = R.drawable.coreui_title_icon_res_id;

  public static final int toggleIcon = R.drawable.coreui_toggle_icon;

  /**
   * Same drawable as ICON_VERIFY; both change together if coreui_icon_verify changes.
   */
  public static final int verificationNotice = R.drawable.coreui_icon_verify;
}
