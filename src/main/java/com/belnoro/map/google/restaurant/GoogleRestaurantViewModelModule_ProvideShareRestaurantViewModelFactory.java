/*
 * Adapts the module's provideShareRestaurantViewModel to Dagger's Factory, producing the
 * MarkerViewModel type. Each get() asks the held module again; the restaurant component's caching
 * provider is what limits creation to one instance.
 */
package com.belnoro.map.google.restaurant;

import com.belnoro.map.MarkerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory implements Factory<MarkerViewModel> {
  private final GoogleRestaurantViewModelModule module;

  public GoogleRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory(GoogleRestaurantViewModelModule module) {
    this.module = module;
  }

  @Override
  public MarkerViewModel get() {
    return provideShareRestaurantViewModel(module);
  }

  public static GoogleRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory create(
      GoogleRestaurantViewModelModule module) {
    return new GoogleRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory(module);
  }

  public static MarkerViewModel provideShareRestaurantViewModel(GoogleRestaurantViewModelModule module) {
    // A null from the module is not passed on: it becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideShareRestaurantViewModel());
  }
}
