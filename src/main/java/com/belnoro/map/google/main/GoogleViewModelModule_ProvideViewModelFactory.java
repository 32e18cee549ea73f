/*
 * Adapts the module's provideViewModel method to Dagger's Factory interface for
 * RestaurantMapViewModel. get() forwards the stored module to the static provide method, which
 * calls the module and throws NullPointerException on a null result. Reuse of the value comes from
 * the main component's SingleCheck wrapper, not from this factory.
 */
package com.belnoro.map.google.main;

import com.belnoro.map.RestaurantMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleViewModelModule_ProvideViewModelFactory implements Factory<RestaurantMapViewModel> {
  private final GoogleViewModelModule module;

  public GoogleViewModelModule_ProvideViewModelFactory(GoogleViewModelModule module) {
    this.module = module;
  }

  public static GoogleViewModelModule_ProvideViewModelFactory create(GoogleViewModelModule module) {
    return new GoogleViewModelModule_ProvideViewModelFactory(module);
  }

  public static RestaurantMapViewModel provideViewModel(GoogleViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModel());
  }

  @Override
  public RestaurantMapViewModel get() {
    return provideViewModel(module);
  }
}
