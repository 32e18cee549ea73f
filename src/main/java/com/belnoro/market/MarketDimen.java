/*
 * Maps the spacing, size and radius names used by the market screens to R.dimen ids, one static
 * int field per name.
 */
package com.belnoro.market;

import com.belnoro.market.R;

/** The dimensions of this package, under the names its screens use. */
public final class MarketDimen {
  public static final int LIST_SPACING = R.dimen.market_list_spacing;

  public static final int TOOLBAR_HEIGHT = R.dimen.market_toolbar_height;

  public static final int header_height = R.dimen.market_header_height;

  public static final int imageCornerRadius = R.dimen.market_image_corner_radius;

  public static final int itemSpacing = R.dimen.market_item_spacing;

  /**
   * Same resource as LIST_SPACING, so both names yield one id.
   */
  public static final int listSpacing = R.dimen.market_list_spacing;

  public static final int qrSize = R.dimen.market_qr_size;

  public static final int spacing = R.dimen.market_spacing;
}
