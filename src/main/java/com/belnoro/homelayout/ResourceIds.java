/*
 * Copies this module's view ids from R.id under the same names, so bindings and screens can look
 * views up through one class; each field is a constant equal to its R counterpart.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.R;

/** The resource ids of this package, under the names its bindings and screens use. */
public final class ResourceIds {
  public static final int bannerPager = R.id.bannerPager;

  public static final int bottomSpace = R.id.bottomSpace;

  /**
   * The four cardGrid ids are distinct ids for the first to fourth views; their order in this
   * class differs from their numbering.
   */
  public static final int cardGridFirstView = R.id.cardGridFirstView;

  public static final int cardGridFourthView = R.id.cardGridFourthView;

  public static final int cardGridSecondView = R.id.cardGridSecondView;

  public static final int cardGridThirdView = R.id.cardGridThirdView;

  public static final int contentFrame = R.id.contentFrame;

  public static final int dealCategoriesList = R.id.dealCategoriesList;

  public static final int imageView = R.id.imageView;

  public static final int itemCardIcon = R.id.itemCardIcon;

  public static final int itemCardImage = R.id.itemCardImage;

  public static final int itemCardLabel = R.id.itemCardLabel;

  public static final int labelView = R.id.labelView;

  public static final int recyclerView = R.id.recyclerView;

  public static final int topSpace = R.id.topSpace;
}
