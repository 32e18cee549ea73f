/*
 * Dagger factory that builds a NaverOutletMapViewModel through its no-argument constructor;
 * create() returns one shared factory from a lazily loaded holder class, while get() makes a new
 * view model on each call.
 */
package com.belnoro.map.naver.outlet;

import dagger.internal.Factory;

public final class NaverOutletMapViewModel_Factory implements Factory<NaverOutletMapViewModel> {
  @Override
  public NaverOutletMapViewModel get() {
    return newInstance();
  }

  public static NaverOutletMapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NaverOutletMapViewModel newInstance() {
    return new NaverOutletMapViewModel();
  }

  private static final class InstanceHolder {
    private static final NaverOutletMapViewModel_Factory INSTANCE = new NaverOutletMapViewModel_Factory();
  }
}
