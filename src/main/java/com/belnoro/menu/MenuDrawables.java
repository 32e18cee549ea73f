/*
 * Maps drawable ids onto field names shared with MenuIds and MenuResources. A field name that
 * appears in these classes names the same menu item in each, for example belnoroFifth is privacy
 * in all three.
 */
package com.belnoro.menu;

/** The icons of the menu's items. */
public final class MenuDrawables {
  public static final int liveChat = R.drawable.ic_menu_live_chat;

  /**
   * Has no matching field in MenuIds; it is a second live chat icon beside liveChat.
   */
  public static final int liveChatBubble = R.drawable.ic_menu_live_chat_bubble;

  public static final int email = R.drawable.ic_menu_email;

  public static final int settingsFirst = R.drawable.ic_menu_settings;

  /**
   * The "Second" setting is language, matching MenuIds.settingsSecond.
   */
  public static final int settingsSecond = R.drawable.ic_menu_language;

  public static final int belnoroFirst = R.drawable.ic_menu_about_us;

  public static final int belnoroSecond = R.drawable.ic_menu_faq;

  public static final int belnoroThird = R.drawable.ic_menu_fair_use;

  public static final int belnoroFourth = R.drawable.ic_menu_terms;

  public static final int belnoroFifth = R.drawable.ic_menu_privacy;

  public static final int belnoroSixth = R.drawable.ic_menu_rate_app;
}
