/*
 * Adapts the module's provideShareRestaurantViewModel() method to the Factory interface, giving
 * the component an AddressMapViewModel source it can cache.
 */
package com.belnoro.map.naver.address;

import com.belnoro.map.AddressMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverAddressViewModelModule_ProvideShareRestaurantViewModelFactory implements Factory<AddressMapViewModel> {
  private final NaverAddressViewModelModule module;

  public NaverAddressViewModelModule_ProvideShareRestaurantViewModelFactory(NaverAddressViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public AddressMapViewModel get() {
    return provideShareRestaurantViewModel(module);
  }

  public static NaverAddressViewModelModule_ProvideShareRestaurantViewModelFactory create(NaverAddressViewModelModule module) {
    return new NaverAddressViewModelModule_ProvideShareRestaurantViewModelFactory(module);
  }

  public static AddressMapViewModel provideShareRestaurantViewModel(
      NaverAddressViewModelModule instance) {
    // Calls the module afresh on each get(), since caching lives in the component's DoubleCheck
    // wrapper, and throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareRestaurantViewModel());
  }
}
