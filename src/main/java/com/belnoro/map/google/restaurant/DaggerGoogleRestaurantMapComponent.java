/*
 * Assembles the restaurant map dependency graph with Dagger. A caller obtains a builder, supplies
 * a GoogleRestaurantViewModelModule through module(...), and calls build(); the resulting
 * component creates one provider per view model from the module's factories and caches each
 * result. getGoogleRestaurantMapViewModel and getShareRestaurantMapViewModel therefore hand out
 * one shared object each per built component, while a second build() yields fresh ones.
 */
package com.belnoro.map.google.restaurant;

import com.belnoro.map.MarkerViewModel;

import dagger.internal.Preconditions;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerGoogleRestaurantMapComponent {
  private DaggerGoogleRestaurantMapComponent() {
  }

  public static GoogleRestaurantMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GoogleRestaurantMapComponent.Builder {
    private GoogleRestaurantViewModelModule googleRestaurantViewModelModule;

    @Override
    public GoogleRestaurantMapComponent build() {
      // Fails with IllegalStateException if no module was set.
      Preconditions.checkBuilderRequirement(googleRestaurantViewModelModule, GoogleRestaurantViewModelModule.class);
      return new GoogleRestaurantMapComponentImpl(googleRestaurantViewModelModule);
    }

    @Override
    public Builder module(GoogleRestaurantViewModelModule module) {
      // Rejects null immediately with NullPointerException; calling this again replaces the stored
      // module.
      googleRestaurantViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class GoogleRestaurantMapComponentImpl implements GoogleRestaurantMapComponent {
    private Provider<MarkerViewModel> provideShareRestaurantViewModelProvider;

    private Provider<GoogleRestaurantMapViewModel> provideGoogleRestaurantMapViewModelProvider;

    private final GoogleRestaurantMapComponentImpl googleRestaurantMapComponentImpl = this;

    private void initialize(final GoogleRestaurantViewModelModule googleRestaurantViewModelModule) {
      // Wrapping in SingleCheck means the module's provide method runs once, on the first get();
      // the bare factory would call it anew each time.
      this.provideShareRestaurantViewModelProvider = SingleCheck.provider(GoogleRestaurantViewModelModule_ProvideShareRestaurantViewModelFactory.create(googleRestaurantViewModelModule));
      this.provideGoogleRestaurantMapViewModelProvider = SingleCheck.provider(GoogleRestaurantViewModelModule_ProvideGoogleRestaurantMapViewModelFactory.create(googleRestaurantViewModelModule));
    }

    @Override
    public GoogleRestaurantMapViewModel getGoogleRestaurantMapViewModel() {
      return provideGoogleRestaurantMapViewModelProvider.get();
    }

    @Override
    public MarkerViewModel getShareRestaurantMapViewModel() {
      return provideShareRestaurantViewModelProvider.get();
    }

    private GoogleRestaurantMapComponentImpl(GoogleRestaurantViewModelModule googleRestaurantViewModelModuleParam) {
      initialize(googleRestaurantViewModelModuleParam);
    }
  }
}
