/*
 * Holds the three layout ids that DataBinderMapperImpl maps and looks up.
 */
package com.belnoro.menu;

public final class MenuLayouts {
  public static final int fragmentMenu = 2131558608;

  public static final int itemMenuGroup = 2131558702;

  public static final int itemMenuItem = 2131558703;
}
