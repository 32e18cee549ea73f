/*
 * Adapts the module's provideNaverDealViewModel() method to the Factory interface for the deal
 * component to cache.
 */
package com.belnoro.map.naver.deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverDealViewModelModule_ProvideNaverDealViewModelFactory implements Factory<NaverDealMapViewModel> {
  private final NaverDealViewModelModule module;

  public NaverDealViewModelModule_ProvideNaverDealViewModelFactory(NaverDealViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public NaverDealMapViewModel get() {
    return provideNaverDealViewModel(module);
  }

  public static NaverDealViewModelModule_ProvideNaverDealViewModelFactory create(NaverDealViewModelModule module) {
    return new NaverDealViewModelModule_ProvideNaverDealViewModelFactory(module);
  }

  public static NaverDealMapViewModel provideNaverDealViewModel(NaverDealViewModelModule instance) {
    // Asks the module on every call and throws a NullPointerException if it returns null; any
    // reuse of the result comes from the component's DoubleCheck wrapper.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverDealViewModel());
  }
}
