/*
 * Bridges GoogleOutletViewModelModule.provideGoogleOutletMapViewModel to Dagger's Factory
 * interface: create() captures a module, and each get() forwards to the static method, which calls
 * the module again, so caching is left to the wrapping provider.
 */
package com.belnoro.map.google.outlet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleOutletViewModelModule_ProvideGoogleOutletMapViewModelFactory implements Factory<GoogleOutletMapViewModel> {
  private final GoogleOutletViewModelModule module;

  public GoogleOutletViewModelModule_ProvideGoogleOutletMapViewModelFactory(GoogleOutletViewModelModule module) {
    this.module = module;
  }

  @Override
  public GoogleOutletMapViewModel get() {
    return provideGoogleOutletMapViewModel(module);
  }

  public static GoogleOutletViewModelModule_ProvideGoogleOutletMapViewModelFactory create(GoogleOutletViewModelModule module) {
    return new GoogleOutletViewModelModule_ProvideGoogleOutletMapViewModelFactory(module);
  }

  public static GoogleOutletMapViewModel provideGoogleOutletMapViewModel(GoogleOutletViewModelModule module) {
    // A null result from the module raises NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleOutletMapViewModel());
  }
}
