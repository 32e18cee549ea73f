package com.belnoro.maphuawei;

/**
 * Resource IDs.
 */
public final class LayoutIds {

  /**
   * Resource "fragment_map_huawei".
   */
  public static final int fragmentMapHuaweiLayoutId = 2131558605;

  /**
   * A literal ID like the one above; DataBinderMapperImpl keys both of its lookups by the first
   * one.
   */
  public static final int secondLayoutId = 2131558734;

  /**
   * Resource "item_pin": the restaurant marker that HuaweiMapViewModel draws.
   */
  public static final int restaurantPin = R.layout.item_pin;

}
