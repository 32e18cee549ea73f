/*
 * Wraps GoogleRestaurantViewModelModule.provideGoogleRestaurantMapViewModel as a Dagger Factory.
 * The component builds one through create() with its module and then caches it; get() itself
 * performs no caching and delegates on every call to the static provide method.
 */
package com.belnoro.map.google.restaurant;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleRestaurantViewModelModule_ProvideGoogleRestaurantMapViewModelFactory implements Factory<GoogleRestaurantMapViewModel> {
  private final GoogleRestaurantViewModelModule module;

  public GoogleRestaurantViewModelModule_ProvideGoogleRestaurantMapViewModelFactory(GoogleRestaurantViewModelModule module) {
    this.module = module;
  }

  @Override
  public GoogleRestaurantMapViewModel get() {
    return provideGoogleRestaurantMapViewModel(module);
  }

  public static GoogleRestaurantViewModelModule_ProvideGoogleRestaurantMapViewModelFactory create(
      GoogleRestaurantViewModelModule module) {
    return new GoogleRestaurantViewModelModule_ProvideGoogleRestaurantMapViewModelFactory(module);
  }

  public static GoogleRestaurantMapViewModel provideGoogleRestaurantMapViewModel(
      GoogleRestaurantViewModelModule module) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, keeping
    // the binding's non-null contract.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleRestaurantMapViewModel());
  }
}
