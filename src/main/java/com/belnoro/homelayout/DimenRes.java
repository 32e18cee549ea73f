/*
 * Maps names used by home sections onto this module's dimension resources, so sections can refer
 * to spacings and paddings without naming R directly; every field is a compile-time constant
 * copied from R.dimen.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.R;

/** The dimensions and layouts of this package, under the names its sections use. */
public final class DimenRes {
  public static final int defaultViewType = R.dimen.home_section_first_spacing;

  public static final int defaultSpanSize = R.dimen.home_section_spacing;

  public static final int navigationMenuLayout = R.dimen.home_navigation_menu_first_spacing;

  public static final int itemSpacing = R.dimen.home_item_spacing;

  public static final int paddingFourItems = R.dimen.home_padding_four_items;

  public static final int paddingThreeItems = R.dimen.home_padding_three_items;

  public static final int paddingTwoItems = R.dimen.home_padding_two_items;

  public static final int timeSlotSpacing = R.dimen.home_time_slot_spacing;

  /**
   * sectionItemSpacing and section_item_spacing hold the same resource id, so either name gives
   * the same spacing.
   */
  public static final int sectionItemSpacing = R.dimen.home_section_item_spacing;

  public static final int section_item_spacing = R.dimen.home_section_item_spacing;
}
