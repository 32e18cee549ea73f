/*
 * Exposes the module's provideShareOutletViewModel as a Dagger Factory typed to the shared
 * OutletMapViewModel: the stored module is asked anew on every get(), and the static method can
 * also be called without a factory instance.
 */
package com.belnoro.map.google.outlet;

import com.belnoro.map.OutletMapViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleOutletViewModelModule_ProvideShareOutletViewModelFactory implements Factory<OutletMapViewModel> {
  private final GoogleOutletViewModelModule module;

  public GoogleOutletViewModelModule_ProvideShareOutletViewModelFactory(GoogleOutletViewModelModule module) {
    this.module = module;
  }

  @Override
  public OutletMapViewModel get() {
    return provideShareOutletViewModel(module);
  }

  public static GoogleOutletViewModelModule_ProvideShareOutletViewModelFactory create(GoogleOutletViewModelModule module) {
    return new GoogleOutletViewModelModule_ProvideShareOutletViewModelFactory(module);
  }

  public static OutletMapViewModel provideShareOutletViewModel(GoogleOutletViewModelModule module) {
    // Turns a null from the module into a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideShareOutletViewModel());
  }
}
