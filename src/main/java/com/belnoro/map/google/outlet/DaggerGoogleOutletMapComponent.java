/*
 * Builds a Dagger component for the outlet map screen: the builder takes a
 * GoogleOutletViewModelModule, build() checks that it was supplied and passes it to the component,
 * and the component wraps the module's two provider factories in caching providers. Each getter
 * then returns the same instance on every call for the life of that component. module(...) must be
 * called before build(), which otherwise throws.
 */
package com.belnoro.map.google.outlet;

import com.belnoro.map.OutletMapViewModel;

import dagger.internal.Preconditions;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerGoogleOutletMapComponent {
  private DaggerGoogleOutletMapComponent() {
  }

  public static GoogleOutletMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GoogleOutletMapComponent.Builder {
    private GoogleOutletViewModelModule googleOutletViewModelModule;

    @Override
    public GoogleOutletMapComponent build() {
      // Throws IllegalStateException when module(...) was never called, so the failure shows up
      // here rather than on the first getter.
      Preconditions.checkBuilderRequirement(googleOutletViewModelModule, GoogleOutletViewModelModule.class);
      return new GoogleOutletMapComponentImpl(googleOutletViewModelModule);
    }

    @Override
    public Builder module(GoogleOutletViewModelModule module) {
      googleOutletViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class GoogleOutletMapComponentImpl implements GoogleOutletMapComponent {
    private Provider<OutletMapViewModel> provideShareOutletViewModelProvider;

    private Provider<GoogleOutletMapViewModel> provideGoogleOutletMapViewModelProvider;

    private final GoogleOutletMapComponentImpl googleOutletMapComponentImpl = this;

    private void initialize(final GoogleOutletViewModelModule googleOutletViewModelModule) {
      // SingleCheck keeps the first value the factory returns, so later get() calls hand back that
      // same object instead of asking the module again.
      this.provideShareOutletViewModelProvider = SingleCheck.provider(GoogleOutletViewModelModule_ProvideShareOutletViewModelFactory.create(googleOutletViewModelModule));
      this.provideGoogleOutletMapViewModelProvider = SingleCheck.provider(GoogleOutletViewModelModule_ProvideGoogleOutletMapViewModelFactory.create(googleOutletViewModelModule));
    }

    @Override
    public GoogleOutletMapViewModel getGoogleOutletMapViewModel() {
      return provideGoogleOutletMapViewModelProvider.get();
    }

    @Override
    public OutletMapViewModel getShareOutletMapViewModel() {
      return provideShareOutletViewModelProvider.get();
    }

    private GoogleOutletMapComponentImpl(GoogleOutletViewModelModule googleOutletViewModelModuleParam) {
      initialize(googleOutletViewModelModuleParam);
    }
  }
}
