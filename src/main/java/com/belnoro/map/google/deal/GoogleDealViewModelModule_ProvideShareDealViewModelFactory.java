/*
 * Adapts the module's provideShareDealViewModel method to Dagger's Factory interface for
 * DealsViewModel. get() forwards the stored module to the static provide method, which calls the
 * module and throws NullPointerException if it returns null. The factory caches nothing itself;
 * reuse comes from the SingleCheck provider in the deal component.
 */
package com.belnoro.map.google.deal;

import com.belnoro.map.DealsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleDealViewModelModule_ProvideShareDealViewModelFactory implements Factory<DealsViewModel> {
  private final GoogleDealViewModelModule module;

  public GoogleDealViewModelModule_ProvideShareDealViewModelFactory(GoogleDealViewModelModule module) {
    this.module = module;
  }

  public static GoogleDealViewModelModule_ProvideShareDealViewModelFactory create(GoogleDealViewModelModule module) {
    return new GoogleDealViewModelModule_ProvideShareDealViewModelFactory(module);
  }

  public static DealsViewModel provideShareDealViewModel(GoogleDealViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideShareDealViewModel());
  }

  @Override
  public DealsViewModel get() {
    return provideShareDealViewModel(module);
  }
}
