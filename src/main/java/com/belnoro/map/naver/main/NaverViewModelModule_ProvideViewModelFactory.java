/*
 * Adapts the module's provideViewModel() method to the Factory interface, giving the main
 * component a RestaurantMapViewModel source it can cache.
 */
package com.belnoro.map.naver.main;

import com.belnoro.map.RestaurantMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverViewModelModule_ProvideViewModelFactory implements Factory<RestaurantMapViewModel> {
  private final NaverViewModelModule module;

  public NaverViewModelModule_ProvideViewModelFactory(NaverViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public RestaurantMapViewModel get() {
    return provideViewModel(module);
  }

  public static NaverViewModelModule_ProvideViewModelFactory create(NaverViewModelModule module) {
    return new NaverViewModelModule_ProvideViewModelFactory(module);
  }

  public static RestaurantMapViewModel provideViewModel(NaverViewModelModule instance) {
    // Asks the module on every call, with reuse left to the component's DoubleCheck wrapper, and
    // throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }
}
