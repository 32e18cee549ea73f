package com.belnoro.maphuawei;

import com.belnoro.maphuawei.R;

/** The layouts of this package, under the names its bindings and screens use. */
public final class LayoutIds {
  public static final int fragmentMapHuaweiLayoutId = R.layout.fragment_map_huawei;
  public static final int restaurantPin = R.layout.item_pin;
}
