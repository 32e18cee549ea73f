/*
 * Holds two int color constants: first comes from R.color, the other is a literal.
 */
package com.belnoro.menu;

public final class MenuColors {
  public static final int progress_story_incomplete = 2131099720;

  public static final int first = R.color.menu_live_chat_bubble_text;
}
