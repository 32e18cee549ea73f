package com.belnoro.map.naver.outlet;

import e.c.d_2;
import e.c.g_2;

/**
 * Calls the stored module each time get() runs; the module is fixed when the factory is
 * constructed.
 */
public final class NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory implements d_2<NaverOutletMapViewModel> {
  private final NaverOutletViewModelModule module;

  public NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory(
      NaverOutletViewModelModule module) {
    this.module = module;
  }

  @Override
  public NaverOutletMapViewModel get() {
    return provideNaverOutletViewModel(module);
  }

  public static NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory create(
      NaverOutletViewModelModule module) {
    return new NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory(module);
  }

  /**
   * Static so the module method can be reached without a factory instance; its result goes through
   * g_2.f before being returned.
   */
  public static NaverOutletMapViewModel provideNaverOutletViewModel(
      NaverOutletViewModelModule instance) {
    return g_2.f(instance.provideNaverOutletViewModel());
  }
}
