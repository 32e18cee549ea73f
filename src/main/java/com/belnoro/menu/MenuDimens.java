/*
 * Holds two plain int constants named for story action sizing.
 */
package com.belnoro.menu;

public class MenuDimens {
  public static final int story_actions_bar_height = 17;

  public static final int story_actions_margin = 18;
}
