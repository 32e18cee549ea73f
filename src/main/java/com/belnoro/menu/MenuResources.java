/*
 * Maps menu string ids under names that match MenuIds and MenuDrawables. It adds group titles,
 * live chat availability texts, a version format and the four strings of the login prompt.
 */
package com.belnoro.menu;

/** The strings of the menu screen and of the login prompt it shares with Home. */
public final class MenuResources {
  /**
   * The three Title fields head the contact us, settings and belnoro groups. The items below each
   * title carry its prefix.
   */
  public static final int contactUsTitle = R.string.menu_contact_us_title;

  public static final int liveChat = R.string.menu_live_chat;

  /**
   * These two texts give the live chat state. Only one of them is chosen for display.
   */
  public static final int liveChatAvailable = R.string.menu_live_chat_available;

  public static final int liveChatUnavailable = R.string.menu_live_chat_unavailable;

  public static final int email = R.string.menu_email;

  public static final int settingsTitle = R.string.menu_settings_title;

  public static final int settingsFirst = R.string.menu_settings;

  public static final int settingsSecond = R.string.menu_language;

  public static final int belnoroTitle = R.string.menu_belnoro_title;

  public static final int belnoroFirst = R.string.menu_aboutus;

  public static final int belnoroSecond = R.string.menu_faq;

  public static final int belnoroThird = R.string.menu_fup;

  public static final int belnoroFourth = R.string.menu_termsofuse;

  public static final int belnoroFifth = R.string.menu_privacypolicy;

  public static final int belnoroSixth = R.string.menu_rate_app;

  public static final int versionFormat = R.string.menu_version_format;

  /**
   * These four fields supply the login prompt's title, content and buttons. contentIcon holds a
   * string id like the rest.
   */
  public static final int title = R.string.menu_login_title;

  public static final int contentIcon = R.string.menu_login_content;

  public static final int positiveButtonText = R.string.menu_login_positive;

  public static final int negativeButtonText = R.string.menu_login_negative;
}
