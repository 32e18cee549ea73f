/*
 * Dagger factory that gets the restaurant MarkerViewModel from the NaverRestaurantViewModelModule
 * passed to create(). Nothing is cached here, so every get() calls the module method again; the
 * component wraps this factory in SingleCheck to hand out a single instance.
 */
package com.belnoro.map.naver.restaurant;

import com.belnoro.map.MarkerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory implements Factory<MarkerViewModel> {
  private final NaverRestaurantViewModelModule module;

  public NaverRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory(
      NaverRestaurantViewModelModule module) {
    this.module = module;
  }

  @Override
  public MarkerViewModel get() {
    return provideShareRestaurantViewModel(module);
  }

  public static NaverRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory create(
      NaverRestaurantViewModelModule module) {
    return new NaverRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory(module);
  }

  /**
   * Static so the module method can be used without a factory instance; its result goes through
   * Preconditions.f before it is returned.
   */
  public static MarkerViewModel provideShareRestaurantViewModel(
      NaverRestaurantViewModelModule instance) {
    // A null return from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideShareRestaurantViewModel());
  }
}
