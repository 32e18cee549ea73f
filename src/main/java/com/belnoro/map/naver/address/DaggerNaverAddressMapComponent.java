/*
 * Assembles the address-map view models from a NaverAddressViewModelModule. A caller gets a
 * builder, must hand it the module through module() before build(), and build() passes the module
 * to a component that wraps two module-backed factories in DoubleCheck providers. Each getter then
 * delegates to its provider, so the first call asks the module for the view model and later calls
 * on the same component return that same instance. A second build() makes a new component with its
 * own providers.
 */
package com.belnoro.map.naver.address;

import com.belnoro.map.AddressMapViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNaverAddressMapComponent {
  private DaggerNaverAddressMapComponent() {
  }

  public static NaverAddressMapComponent.Builder builder() {
    return new DaggerNaverAddressMapComponent.Builder();
  }

  private static final class Builder implements NaverAddressMapComponent.Builder {
    private NaverAddressViewModelModule naverAddressViewModelModule;

    @Override
    public Builder module(NaverAddressViewModelModule module) {
      // Rejects null at once with a NullPointerException; calling module() again replaces the
      // module stored earlier.
      naverAddressViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public NaverAddressMapComponent build() {
      // Throws an IllegalStateException if module() was never called, so a component is never
      // created without its module.
      Preconditions.checkBuilderRequirement(naverAddressViewModelModule, NaverAddressViewModelModule.class);
      return new DaggerNaverAddressMapComponent.NaverAddressMapComponentImpl(naverAddressViewModelModule);
    }
  }

  private static final class NaverAddressMapComponentImpl implements NaverAddressMapComponent {
    private final NaverAddressMapComponentImpl naverAddressMapComponentImpl = this;

    private Provider<AddressMapViewModel> provideShareRestaurantViewModelProvider;

    private Provider<NaverAddressMapViewModel> provideNaverRestaurantViewModelProvider;

    private NaverAddressMapComponentImpl(NaverAddressViewModelModule naverAddressViewModelModule) {
      initialize(naverAddressViewModelModule);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NaverAddressViewModelModule naverAddressViewModelModule) {
      // DoubleCheck memoises the first value the factory returns and uses locking, so concurrent
      // first calls still share one view model.
      this.provideShareRestaurantViewModelProvider = DoubleCheck.provider(NaverAddressViewModelModule_ProvideShareRestaurantViewModelFactory.create(naverAddressViewModelModule));
      this.provideNaverRestaurantViewModelProvider = DoubleCheck.provider(NaverAddressViewModelModule_ProvideNaverRestaurantViewModelFactory.create(naverAddressViewModelModule));
    }

    @Override
    public AddressMapViewModel getShareAddressMapViewModel() {
      return provideShareRestaurantViewModelProvider.get();
    }

    @Override
    public NaverAddressMapViewModel getNaverRestaurantMapViewModel() {
      return provideNaverRestaurantViewModelProvider.get();
    }
  }
}
