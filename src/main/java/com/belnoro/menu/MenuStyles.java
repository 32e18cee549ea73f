/*
 * Holds two int constants, ActionsBarItem and ButtonBorderless, grouped as menu styles.
 */
package com.belnoro.menu;

public final class MenuStyles {
  public static final int ActionsBarItem = 2130771997;

  public static final int ButtonBorderless = 2130772016;
}
