package com.belnoro.menu;

/**
 * Each id is a key in DataBinderMapperImpl's idToName and LayoutIdMap.
 */
public final class MenuLayouts {
  public static final int fragmentMenu = R.layout.fragment_menu;

  public static final int itemMenuGroup = R.layout.item_menu_group;

  public static final int itemMenuItem = R.layout.item_menu_item;
}
