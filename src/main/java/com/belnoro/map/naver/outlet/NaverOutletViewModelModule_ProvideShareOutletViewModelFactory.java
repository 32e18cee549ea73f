package com.belnoro.map.naver.outlet;

import com.belnoro.map.OutletMapViewModel;

import e.c.d_2;
import e.c.g_2;

/**
 * Supplies the shared OutletMapViewModel by calling the stored module on every get(); the module
 * is fixed at construction.
 */
public final class NaverOutletViewModelModule_ProvideShareOutletViewModelFactory implements d_2<OutletMapViewModel> {
  private final NaverOutletViewModelModule module;

  public NaverOutletViewModelModule_ProvideShareOutletViewModelFactory(
      NaverOutletViewModelModule module) {
    this.module = module;
  }

  @Override
  public OutletMapViewModel get() {
    return provideShareOutletViewModel(module);
  }

  public static NaverOutletViewModelModule_ProvideShareOutletViewModelFactory create(
      NaverOutletViewModelModule module) {
    return new NaverOutletViewModelModule_ProvideShareOutletViewModelFactory(module);
  }

  /**
   * Static so the module method can be reached without a factory instance; the result goes through
   * g_2.f before it is returned.
   */
  public static OutletMapViewModel provideShareOutletViewModel(NaverOutletViewModelModule instance) {
    return g_2.f(instance.provideShareOutletViewModel());
  }
}
