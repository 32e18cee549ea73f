package com.belnoro.map.naver.outlet;

import e.c.d_2;

/**
 * get() needs no module: every call returns a new NaverOutletMapViewModel.
 */
public final class NaverOutletMapViewModel_Factory implements d_2<NaverOutletMapViewModel> {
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

  /**
   * The holder class is initialised on the first create() call, so INSTANCE is built once and only
   * when first needed.
   */
  private static final class InstanceHolder {
    private static final NaverOutletMapViewModel_Factory INSTANCE = new NaverOutletMapViewModel_Factory();
  }
}
