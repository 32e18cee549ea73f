/*
 * Adapts the module's provideGoogleDealMapViewModel method to Dagger's Factory interface. Each
 * get() passes the stored module to the static provide method, which calls the module and throws
 * NullPointerException on a null result. Every get() calls the module anew; the deal component's
 * SingleCheck wrapper turns that into a single shared instance.
 */
package com.belnoro.map.google.deal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleDealViewModelModule_ProvideGoogleDealMapViewModelFactory implements Factory<GoogleDealMapViewModel> {
  private final GoogleDealViewModelModule module;

  public GoogleDealViewModelModule_ProvideGoogleDealMapViewModelFactory(GoogleDealViewModelModule module) {
    this.module = module;
  }

  public static GoogleDealViewModelModule_ProvideGoogleDealMapViewModelFactory create(GoogleDealViewModelModule module) {
    return new GoogleDealViewModelModule_ProvideGoogleDealMapViewModelFactory(module);
  }

  public static GoogleDealMapViewModel provideGoogleDealMapViewModel(GoogleDealViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleDealMapViewModel());
  }

  @Override
  public GoogleDealMapViewModel get() {
    return provideGoogleDealMapViewModel(module);
  }
}
