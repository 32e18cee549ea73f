/*
 * Gives each layout resource of the core UI module a field named the way its bindings and screens
 * refer to it, all read from the module's R class when LayoutIds loads. Several layouts can be
 * reached under two names, a camel-case one and one that copies the resource name. Both fields of
 * such a pair hold the same id, so either can be used, and changing the one resource changes both.
 */
package com.belnoro.coreui;

import app.modules.coreui.R;

/** The layouts of this package, under the names its bindings and screens use. */
public final class LayoutIds {
  /**
   * Each value is R.layout's id for the named file; renaming or removing a layout makes the
   * matching field fail to compile.
   */
  public static final int activityAuthorize = R.layout.activity_authorize;

  public static final int activityContactUs = R.layout.activity_contact_us;

  public static final int activityForgotPassword = R.layout.activity_forgot_password;

  public static final int activityLocalizedDeeplinkValidation = R.layout.activity_localized_deeplink_validation;

  public static final int activityNewsfeedWelcome = R.layout.activity_newsfeed_welcome;

  public static final int activityOtp = R.layout.activity_otp;

  public static final int activityRegisteredEmail = R.layout.activity_registered_email;

  public static final int activitySelectCity = R.layout.activity_select_city;

  public static final int activitySettings = R.layout.activity_settings;

  public static final int activityShareLocation = R.layout.activity_share_location;

  public static final int baseRedToolbar = R.layout.base_red_toolbar;

  public static final int dialogBase = R.layout.dialog_base;

  /**
   * The name differs from the resource: this field holds the id of dialog_included_list_item.
   */
  public static final int includedListItemLayout = R.layout.dialog_included_list_item;

  public static final int dialogBaseList = R.layout.dialog_base_list;

  public static final int dialogChooseLanguage = R.layout.dialog_choose_language;

  public static final int editForm = R.layout.edit_form;

  public static final int emailField = R.layout.email_field;

  public static final int fourFieldForm = R.layout.four_field_form;

  public static final int fragmentBottomSheetCall = R.layout.fragment_bottom_sheet_call;

  public static final int fragmentBottomSheetCallDriver = R.layout.fragment_bottom_sheet_call_driver;

  public static final int fragmentBottomSheetContact = R.layout.fragment_bottom_sheet_contact;

  public static final int fragmentLogin = R.layout.fragment_login;

  public static final int fragmentNewsFeed = R.layout.fragment_news_feed;

  public static final int fragmentRegister = R.layout.fragment_register;

  public static final int fragmentSelectProfileCity = R.layout.fragment_select_profile_city;

  public static final int fragmentSelectProfileGender = R.layout.fragment_select_profile_gender;

  /**
   * Keeps the resource's own snake-case name, unlike the fields around it.
   */
  public static final int icon_text = R.layout.icon_text;

  public static final int itemCity = R.layout.item_city;

  public static final int itemCountry = R.layout.item_country;

  public static final int itemFeedBanner = R.layout.item_feed_banner;

  public static final int itemFeedCaptionedImage = R.layout.item_feed_captioned_image;

  public static final int itemFeedClassic = R.layout.item_feed_classic;

  public static final int itemFeedNotification = R.layout.item_feed_notification;

  public static final int itemLanguageItem = R.layout.item_language_item;

  public static final int itemOnlypickList = R.layout.item_onlypick_list;

  public static final int itemProfileCity = R.layout.item_profile_city;

  public static final int itemTimeslot = R.layout.item_timeslot;

  /**
   * Same id as layout_contact_us_contact_information further down; the three contact-us section
   * layouts and the phone component each have such a twin.
   */
  public static final int layoutContactUsContactInformation = R.layout.layout_contact_us_contact_information;

  public static final int layoutContactUsMessage = R.layout.layout_contact_us_message;

  public static final int layoutContactUsSubject = R.layout.layout_contact_us_subject;

  /**
   * layout_phone_component below holds this same id.
   */
  public static final int layoutPhoneComponent = R.layout.layout_phone_component;

  public static final int layoutSingleButton = R.layout.layout_single_button;

  /**
   * Snake-case twin of layoutContactUsContactInformation; both read
   * R.layout.layout_contact_us_contact_information, so renaming the resource means updating both.
   */
  public static final int layout_contact_us_contact_information = R.layout.layout_contact_us_contact_information;

  public static final int layout_contact_us_message = R.layout.layout_contact_us_message;

  public static final int layout_contact_us_subject = R.layout.layout_contact_us_subject;

  public static final int layout_phone_component = R.layout.layout_phone_component;

  public static final int loading = R.layout.loading;

  public static final int partialEmptyLogin = R.layout.partial_empty_login;

  /**
   * partialError and partialErrorLayout are different resources, partial_error and
   * partial_error_layout; only partialError has the snake-case twin partial_error below.
   */
  public static final int partialError = R.layout.partial_error;

  public static final int partialErrorLayout = R.layout.partial_error_layout;

  public static final int partialFragmentMoreNavHeaderMain = R.layout.partial_fragment_more_nav_header_main;

  public static final int partialLoadingError = R.layout.partial_loading_error;

  public static final int partialScreenState = R.layout.partial_screen_state;

  public static final int partialToolbarRed = R.layout.partial_toolbar_red;

  /**
   * Twins of partialError, partialScreenState and partialToolbarRed: each pair names the same
   * layout.
   */
  public static final int partial_error = R.layout.partial_error;

  public static final int partial_screen_state = R.layout.partial_screen_state;

  public static final int partial_toolbar_red = R.layout.partial_toolbar_red;

  public static final int profile = R.layout.profile;

  /**
   * viewLocationSnackbar and location_snackbar are separate layouts, view_location_snackbar and
   * location_snackbar, not twins.
   */
  public static final int viewLocationSnackbar = R.layout.view_location_snackbar;

  public static final int location_snackbar = R.layout.location_snackbar;

  /**
   * Last of the snake-case names; range_bar_item has no camel-case counterpart here.
   */
  public static final int range_bar_item = R.layout.range_bar_item;
}
