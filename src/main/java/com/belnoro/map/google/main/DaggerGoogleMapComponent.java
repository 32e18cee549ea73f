/*
 * Builds the main map component from a GoogleViewModelModule. The builder checks that the module
 * was supplied, and the component turns the module's two factories into SingleCheck providers.
 * getShareMapViewModel() returns the cached RestaurantMapViewModel, and getGoogleMapViewModel()
 * returns the cached GoogleMapViewModel. Each is created by the module on its first request and
 * reused for that component instance.
 */
package com.belnoro.map.google.main;

import com.belnoro.map.RestaurantMapViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerGoogleMapComponent {
  private DaggerGoogleMapComponent() {
  }

  public static GoogleMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GoogleMapComponent.Builder {
    private GoogleViewModelModule googleViewModelModule;

    @Override
    public GoogleMapComponent build() {
      // Throws IllegalStateException if module(...) was skipped, since both providers need the
      // module.
      Preconditions.checkBuilderRequirement(googleViewModelModule, GoogleViewModelModule.class);
      return new GoogleMapComponentImpl(googleViewModelModule);
    }

    @Override
    public Builder module(GoogleViewModelModule module) {
      // Null is refused with a NullPointerException, and the builder is returned for chaining.
      this.googleViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class GoogleMapComponentImpl implements GoogleMapComponent {
    private final GoogleMapComponentImpl googleMapComponentImpl = this;

    private Provider<RestaurantMapViewModel> provideViewModelProvider;

    private Provider<GoogleMapViewModel> provideGoogleMapViewModelProvider;

    private GoogleMapComponentImpl(GoogleViewModelModule googleViewModelModule) {

      initialize(googleViewModelModule);
    }

    private void initialize(final GoogleViewModelModule googleViewModelModule) {
      // The two providers are independent: asking for one view model never triggers creation of
      // the other.
      this.provideViewModelProvider = SingleCheck.provider(GoogleViewModelModule_ProvideViewModelFactory.create(googleViewModelModule));
      this.provideGoogleMapViewModelProvider = SingleCheck.provider(GoogleViewModelModule_ProvideGoogleMapViewModelFactory.create(googleViewModelModule));
    }

    @Override
    public GoogleMapViewModel getGoogleMapViewModel() {
      return provideGoogleMapViewModelProvider.get();
    }

    @Override
    public RestaurantMapViewModel getShareMapViewModel() {
      return provideViewModelProvider.get();
    }
  }
}
