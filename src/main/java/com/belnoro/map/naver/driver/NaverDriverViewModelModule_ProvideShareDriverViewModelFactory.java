/*
 * Adapts the module's provideShareDriverViewModel() method to the Factory interface, giving the
 * driver component a MarkersViewModel source it can cache.
 */
package com.belnoro.map.naver.driver;

import com.belnoro.map.MarkersViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NaverDriverViewModelModule_ProvideShareDriverViewModelFactory implements Factory<MarkersViewModel> {
  private final NaverDriverViewModelModule module;

  public NaverDriverViewModelModule_ProvideShareDriverViewModelFactory(NaverDriverViewModelModule module) {
    // The component's builder rejects a null module before this constructor is reached by that
    // path.
    this.module = module;
  }

  @Override
  public MarkersViewModel get() {
    return provideShareDriverViewModel(module);
  }

  public static NaverDriverViewModelModule_ProvideShareDriverViewModelFactory create(NaverDriverViewModelModule module) {
    return new NaverDriverViewModelModule_ProvideShareDriverViewModelFactory(module);
  }

  public static MarkersViewModel provideShareDriverViewModel(NaverDriverViewModelModule instance) {
    // Asks the module on every call, since caching lives in the component's wrapper, and throws a
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideShareDriverViewModel());
  }
}
