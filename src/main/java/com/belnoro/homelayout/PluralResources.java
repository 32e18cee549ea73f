package com.belnoro.homelayout;

/** The plurals of this package, under the names its bindings use. */
public final class PluralResources {
  public static final int itemCount = R.plurals.home_item_count;

  public static final int dealCount = R.plurals.home_deal_count;
}
