/*
 * Adapts the module's provideNaverRestaurantViewModel() method to the Factory interface, so a
 * component can wrap it in a caching provider.
 */
package com.belnoro.map.naver.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverAddressViewModelModule_ProvideNaverRestaurantViewModelFactory implements Factory<NaverAddressMapViewModel> {
  private final NaverAddressViewModelModule module;

  public NaverAddressViewModelModule_ProvideNaverRestaurantViewModelFactory(NaverAddressViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public NaverAddressMapViewModel get() {
    return provideNaverRestaurantViewModel(module);
  }

  public static NaverAddressViewModelModule_ProvideNaverRestaurantViewModelFactory create(NaverAddressViewModelModule module) {
    return new NaverAddressViewModelModule_ProvideNaverRestaurantViewModelFactory(module);
  }

  public static NaverAddressMapViewModel provideNaverRestaurantViewModel(
      NaverAddressViewModelModule instance) {
    // Asks the module on every call, with no caching here, and throws a NullPointerException if
    // the module returns null, so a null view model never reaches the component.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverRestaurantViewModel());
  }
}
