/*
 * Adapts the module's provideGoogleMapViewModel method to Dagger's Factory interface. Each get()
 * calls the static provide method with the stored module, and that method throws
 * NullPointerException if the module returns null. This factory does no caching; the main
 * component's SingleCheck provider keeps the first result.
 */
package com.belnoro.map.google.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleViewModelModule_ProvideGoogleMapViewModelFactory implements Factory<GoogleMapViewModel> {
  private final GoogleViewModelModule module;

  public GoogleViewModelModule_ProvideGoogleMapViewModelFactory(GoogleViewModelModule module) {
    this.module = module;
  }

  public static GoogleViewModelModule_ProvideGoogleMapViewModelFactory create(GoogleViewModelModule module) {
    return new GoogleViewModelModule_ProvideGoogleMapViewModelFactory(module);
  }

  public static GoogleMapViewModel provideGoogleMapViewModel(GoogleViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleMapViewModel());
  }

  @Override
  public GoogleMapViewModel get() {
    return provideGoogleMapViewModel(module);
  }
}
