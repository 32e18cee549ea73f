package com.belnoro.map.naver.outlet;

import com.belnoro.map.OutletMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the shared OutletMapViewModel by calling the stored module on every get(); the module
 * is fixed at construction.
 */
public final class NaverOutletViewModelModule_ProvideShareOutletViewModelFactory implements Factory<OutletMapViewModel> {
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
   * Preconditions.f before it is returned.
   */
  public static OutletMapViewModel provideShareOutletViewModel(NaverOutletViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareOutletViewModel());
  }
}
