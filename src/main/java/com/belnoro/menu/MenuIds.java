/*
 * Holds view ids for the menu. Upper-case fields cover profile, login and language. The contactUs,
 * settings and belnoro fields are the group ids, and the others are item ids whose names match
 * MenuDrawables and MenuResources.
 */
package com.belnoro.menu;

/** The ids of the menu's groups and items; MenuRouterImpl routes the item ids. */
public final class MenuIds {
  public static final int PROFILE = R.id.profile;

  public static final int LOGIN = R.id.login;

  /**
   * Holds the same id as settingsSecond, so a check against either name matches the same item.
   */
  public static final int LANGUAGE = R.id.menu_language;

  public static final int contactUs = R.id.menu_group_contact_us;

  public static final int liveChat = R.id.chat;

  /**
   * Uses R.id.contact_us, the email item, which is a different id from the group id in contactUs.
   */
  public static final int email = R.id.contact_us;

  public static final int settings = R.id.menu_group_settings;

  public static final int settingsFirst = R.id.settings;

  public static final int settingsSecond = R.id.menu_language;

  public static final int belnoro = R.id.menu_group_belnoro;

  public static final int belnoroFirst = R.id.about_us;

  public static final int belnoroSecond = R.id.faq;

  public static final int belnoroThird = R.id.fair_user_policy;

  public static final int belnoroFourth = R.id.terms_of_use;

  public static final int belnoroFifth = R.id.privacy_policy;

  public static final int belnoroSixth = R.id.rate_app;
}
