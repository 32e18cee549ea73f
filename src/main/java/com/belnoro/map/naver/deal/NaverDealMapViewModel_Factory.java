/*
 * Builds NaverDealMapViewModel from its no-argument constructor, a new object on every get() or
 * newInstance() call.
 */
package com.belnoro.map.naver.deal;

import dagger.internal.Factory;

public final class NaverDealMapViewModel_Factory implements Factory<NaverDealMapViewModel> {
  @Override
  public NaverDealMapViewModel get() {
    return newInstance();
  }

  public static NaverDealMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverDealMapViewModel newInstance() {
    return new NaverDealMapViewModel();
  }

  /**
   * Loaded on the first create() call, so one shared factory exists without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NaverDealMapViewModel_Factory INSTANCE = new NaverDealMapViewModel_Factory();
  }
}
