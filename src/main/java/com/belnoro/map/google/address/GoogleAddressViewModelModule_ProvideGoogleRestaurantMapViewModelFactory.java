/*
 * Adapts the module's provideGoogleRestaurantMapViewModel method to Dagger's Factory interface.
 * create() or the constructor stores the module, and each get() calls the static provide method.
 * That method calls the module and rejects a null result. Nothing is cached here, so each get()
 * reaches the module again; the component's SingleCheck wrapper is what makes the result shared.
 */
package com.belnoro.map.google.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAddressViewModelModule_ProvideGoogleRestaurantMapViewModelFactory implements Factory<GoogleAddressMapViewModel> {
  private final GoogleAddressViewModelModule module;

  public GoogleAddressViewModelModule_ProvideGoogleRestaurantMapViewModelFactory(GoogleAddressViewModelModule module) {
    this.module = module;
  }

  public static GoogleAddressViewModelModule_ProvideGoogleRestaurantMapViewModelFactory create(GoogleAddressViewModelModule module) {
    return new GoogleAddressViewModelModule_ProvideGoogleRestaurantMapViewModelFactory(module);
  }

  public static GoogleAddressMapViewModel provideGoogleRestaurantMapViewModel(GoogleAddressViewModelModule instance) {
    // Throws NullPointerException if the module returns null, so callers never receive a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleRestaurantMapViewModel());
  }

  @Override
  public GoogleAddressMapViewModel get() {
    return provideGoogleRestaurantMapViewModel(module);
  }
}
