/*
 * Adapts the module's provideNaverViewModel() method to the Factory interface, giving the main
 * component a NaverMapViewModel source it can cache.
 */
package com.belnoro.map.naver.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverViewModelModule_ProvideNaverViewModelFactory implements Factory<NaverMapViewModel> {
  private final NaverViewModelModule module;

  public NaverViewModelModule_ProvideNaverViewModelFactory(NaverViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public NaverMapViewModel get() {
    return provideNaverViewModel(module);
  }

  public static NaverViewModelModule_ProvideNaverViewModelFactory create(NaverViewModelModule module) {
    return new NaverViewModelModule_ProvideNaverViewModelFactory(module);
  }

  public static NaverMapViewModel provideNaverViewModel(NaverViewModelModule instance) {
    // Calls the module afresh on each get() and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverViewModel());
  }
}
