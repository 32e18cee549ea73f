package com.belnoro.coreui;

/** The integer resources of this package, under the names its screens use. */
public final class IntegerResources {
  public static final int resId = R.integer.select_city_scroll_delay;
}
