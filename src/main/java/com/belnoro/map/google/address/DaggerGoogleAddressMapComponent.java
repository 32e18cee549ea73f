/*
 * Builds the address-map component: the builder takes a GoogleAddressViewModelModule, and build()
 * checks that it was set before passing it to the component. The component wraps the module's two
 * factories in SingleCheck providers. Each getter calls one of those providers, so the module's
 * provide method runs on the first request, and later requests get that same object back.
 * Components made from separate builders keep separate caches.
 */
package com.belnoro.map.google.address;

import com.belnoro.map.AddressMapViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerGoogleAddressMapComponent {
  private DaggerGoogleAddressMapComponent() {
  }

  /**
   * Returns a new builder on every call; module(...) has to be called on it before build().
   */
  public static GoogleAddressMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GoogleAddressMapComponent.Builder {
    private GoogleAddressViewModelModule googleAddressViewModelModule;

    @Override
    public GoogleAddressMapComponent build() {
      // Throws IllegalStateException if module(...) was never called, so a component never exists
      // without its module.
      Preconditions.checkBuilderRequirement(googleAddressViewModelModule, GoogleAddressViewModelModule.class);
      return new GoogleAddressMapComponentImpl(googleAddressViewModelModule);
    }

    @Override
    public Builder module(GoogleAddressViewModelModule module) {
      // A null module is rejected here with a NullPointerException, before build() is ever
      // reached.
      this.googleAddressViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class GoogleAddressMapComponentImpl implements GoogleAddressMapComponent {
    private final GoogleAddressMapComponentImpl googleAddressMapComponentImpl = this;

    private Provider<AddressMapViewModel> provideShareRestaurantViewModelProvider;

    private Provider<GoogleAddressMapViewModel> provideGoogleRestaurantMapViewModelProvider;

    private GoogleAddressMapComponentImpl(GoogleAddressViewModelModule googleAddressViewModelModule) {

      initialize(googleAddressViewModelModule);
    }

    private void initialize(final GoogleAddressViewModelModule googleAddressViewModelModule) {
      // SingleCheck keeps the first view model it gets, so repeated getter calls on this component
      // share one instance.
      this.provideShareRestaurantViewModelProvider = SingleCheck.provider(GoogleAddressViewModelModule_ProvideShareRestaurantViewModelFactory.create(googleAddressViewModelModule));
      this.provideGoogleRestaurantMapViewModelProvider = SingleCheck.provider(GoogleAddressViewModelModule_ProvideGoogleRestaurantMapViewModelFactory.create(googleAddressViewModelModule));
    }

    @Override
    public GoogleAddressMapViewModel getGoogleRestaurantMapViewModel() {
      return provideGoogleRestaurantMapViewModelProvider.get();
    }

    @Override
    public AddressMapViewModel getShareAddressMapViewModel() {
      return provideShareRestaurantViewModelProvider.get();
    }
  }
}
