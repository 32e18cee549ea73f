/*
 * Builds the deal-map component: the builder requires a GoogleDealViewModelModule, and the
 * component creates two SingleCheck-wrapped factories from it. One yields the shared
 * DealsViewModel and the other yields the GoogleDealMapViewModel. Each getter delegates to its
 * provider, so the module is asked once per view model type per component instance. Later calls
 * return the cached object.
 */
package com.belnoro.map.google.deal;

import com.belnoro.map.DealsViewModel;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerGoogleDealMapComponent {
  private DaggerGoogleDealMapComponent() {
  }

  public static GoogleDealMapComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GoogleDealMapComponent.Builder {
    private GoogleDealViewModelModule googleDealViewModelModule;

    @Override
    public GoogleDealMapComponent build() {
      // Throws IllegalStateException if no module was supplied through module(...).
      Preconditions.checkBuilderRequirement(googleDealViewModelModule, GoogleDealViewModelModule.class);
      return new GoogleDealMapComponentImpl(googleDealViewModelModule);
    }

    @Override
    public Builder module(GoogleDealViewModelModule module) {
      // Rejects null right away with a NullPointerException and returns the builder, so calls can
      // be chained into build().
      this.googleDealViewModelModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class GoogleDealMapComponentImpl implements GoogleDealMapComponent {
    private final GoogleDealMapComponentImpl googleDealMapComponentImpl = this;

    private Provider<DealsViewModel> provideShareDealViewModelProvider;

    private Provider<GoogleDealMapViewModel> provideGoogleDealMapViewModelProvider;

    private GoogleDealMapComponentImpl(GoogleDealViewModelModule googleDealViewModelModule) {

      initialize(googleDealViewModelModule);
    }

    private void initialize(final GoogleDealViewModelModule googleDealViewModelModule) {
      // Both providers share the same module instance but keep their own caches, so the two
      // getters never return the same object unless the module does so itself.
      this.provideShareDealViewModelProvider = SingleCheck.provider(GoogleDealViewModelModule_ProvideShareDealViewModelFactory.create(googleDealViewModelModule));
      this.provideGoogleDealMapViewModelProvider = SingleCheck.provider(GoogleDealViewModelModule_ProvideGoogleDealMapViewModelFactory.create(googleDealViewModelModule));
    }

    @Override
    public GoogleDealMapViewModel getGoogleDealMapViewModel() {
      return provideGoogleDealMapViewModelProvider.get();
    }

    @Override
    public DealsViewModel getShareDealMapViewModel() {
      return provideShareDealViewModelProvider.get();
    }
  }
}
