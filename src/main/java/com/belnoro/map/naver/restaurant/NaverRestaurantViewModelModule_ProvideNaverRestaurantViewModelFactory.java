/*
 * Dagger factory that asks the NaverRestaurantViewModelModule given to create() for a
 * NaverRestaurantMapViewModel. It keeps no result, so each get() calls the module method again;
 * the component adds caching by wrapping this factory in SingleCheck.
 */
package com.belnoro.map.naver.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverRestaurantViewModelModule_ProvideNaverRestaurantViewModelFactory implements Factory<NaverRestaurantMapViewModel> {
  private final NaverRestaurantViewModelModule module;

  public NaverRestaurantViewModelModule_ProvideNaverRestaurantViewModelFactory(
      NaverRestaurantViewModelModule module) {
    this.module = module;
  }

  @Override
  public NaverRestaurantMapViewModel get() {
    return provideNaverRestaurantViewModel(module);
  }

  public static NaverRestaurantViewModelModule_ProvideNaverRestaurantViewModelFactory create(
      NaverRestaurantViewModelModule module) {
    return new NaverRestaurantViewModelModule_ProvideNaverRestaurantViewModelFactory(module);
  }

  /**
   * Static so the module method can be called without a factory instance; its result passes
   * through Preconditions.f before being returned.
   */
  public static NaverRestaurantMapViewModel provideNaverRestaurantViewModel(
      NaverRestaurantViewModelModule instance) {
    // If the module method returns null, this throws a NullPointerException rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverRestaurantViewModel());
  }
}
