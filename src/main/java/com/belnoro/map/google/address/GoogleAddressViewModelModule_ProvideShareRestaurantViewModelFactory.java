/*
 * Adapts the module's provideShareRestaurantViewModel method to Dagger's Factory interface for
 * AddressMapViewModel. The stored module is called on every get() through the static provide
 * method, which turns a null result into a NullPointerException. No caching happens here; the
 * address component wraps this factory in SingleCheck so that the value is reused.
 */
package com.belnoro.map.google.address;

import com.belnoro.map.AddressMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleAddressViewModelModule_ProvideShareRestaurantViewModelFactory implements Factory<AddressMapViewModel> {
  private final GoogleAddressViewModelModule module;

  public GoogleAddressViewModelModule_ProvideShareRestaurantViewModelFactory(GoogleAddressViewModelModule module) {
    this.module = module;
  }

  public static GoogleAddressViewModelModule_ProvideShareRestaurantViewModelFactory create(GoogleAddressViewModelModule module) {
    return new GoogleAddressViewModelModule_ProvideShareRestaurantViewModelFactory(module);
  }

  /**
   * The static form lets callers that already hold a module get the checked result without
   * building a factory.
   */
  public static AddressMapViewModel provideShareRestaurantViewModel(GoogleAddressViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareRestaurantViewModel());
  }

  @Override
  public AddressMapViewModel get() {
    return provideShareRestaurantViewModel(module);
  }
}
