/*
 * Holds view resource ids: two fixed int values and two taken from R.id.
 */
package com.belnoro.maphuawei;

/**
 * Resource IDs.
 */
public final class ViewIds {

  public static final int firstId = 2131362274;

  public static final int secondId = 2131362961;
  public static final int pinIcon = R.id.pin;
  public static final int priceTag = R.id.discountText;

}
