/*
 * Adapts the module's provideShareDealViewModel() method to the Factory interface, giving the deal
 * component a DealsViewModel source.
 */
package com.belnoro.map.naver.deal;

import com.belnoro.map.DealsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverDealViewModelModule_ProvideShareDealViewModelFactory implements Factory<DealsViewModel> {
  private final NaverDealViewModelModule module;

  public NaverDealViewModelModule_ProvideShareDealViewModelFactory(NaverDealViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public DealsViewModel get() {
    return provideShareDealViewModel(module);
  }

  public static NaverDealViewModelModule_ProvideShareDealViewModelFactory create(NaverDealViewModelModule module) {
    return new NaverDealViewModelModule_ProvideShareDealViewModelFactory(module);
  }

  public static DealsViewModel provideShareDealViewModel(NaverDealViewModelModule instance) {
    // Calls the module afresh each time, with no caching here, and throws a NullPointerException
    // if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareDealViewModel());
  }
}
