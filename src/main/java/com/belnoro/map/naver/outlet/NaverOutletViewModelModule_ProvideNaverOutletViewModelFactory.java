/*
 * Dagger factory that gets a NaverOutletMapViewModel by calling provideNaverOutletViewModel() on
 * the module passed to create(). It keeps no result, so each get() calls the module method again;
 * the component gets a single instance by wrapping this factory in SingleCheck.
 */
package com.belnoro.map.naver.outlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverOutletViewModelModule_ProvideNaverOutletViewModelFactory implements Factory<NaverOutletMapViewModel> {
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
   * Preconditions.f before being returned.
   */
  public static NaverOutletMapViewModel provideNaverOutletViewModel(
      NaverOutletViewModelModule instance) {
    // A null result from the module method throws a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverOutletViewModel());
  }
}
