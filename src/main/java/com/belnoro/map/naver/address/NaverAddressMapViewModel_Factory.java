/*
 * Builds NaverAddressMapViewModel from its no-argument constructor, a new object on every get() or
 * newInstance() call.
 */
package com.belnoro.map.naver.address;

import dagger.internal.Factory;

public final class NaverAddressMapViewModel_Factory implements Factory<NaverAddressMapViewModel> {
  @Override
  public NaverAddressMapViewModel get() {
    return newInstance();
  }

  public static NaverAddressMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverAddressMapViewModel newInstance() {
    return new NaverAddressMapViewModel();
  }

  /**
   * The holder class is loaded on the first create() call, which gives one shared factory without
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final NaverAddressMapViewModel_Factory INSTANCE = new NaverAddressMapViewModel_Factory();
  }
}
