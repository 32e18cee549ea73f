/*
 * Builds a new HomeToolbarController from the HomeFragment, the HomeBinding and the HomeViewModel,
 * which it pulls from their providers on each get(). The factories that go through
 * HomeLayoutProviders null-check their result, but this one calls the constructor directly, so no
 * null check is applied.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.binding.HomeBinding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeDataSourceFactory implements Factory<HomeToolbarController> {
  private final Provider<HomeFragment> moduleProvider;

  private final Provider<HomeBinding> sessionProvider;

  private final Provider<HomeViewModel> presenterProvider;

  public HomeDataSourceFactory(Provider<HomeFragment> moduleProvider,
      Provider<HomeBinding> sessionProvider, Provider<HomeViewModel> presenterProvider) {
    this.moduleProvider = moduleProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
  }

  public static HomeDataSourceFactory create(Provider<HomeFragment> moduleProvider,
      Provider<HomeBinding> sessionProvider, Provider<HomeViewModel> presenterProvider) {
    return new HomeDataSourceFactory(moduleProvider, sessionProvider, presenterProvider);
  }

  /**
   * Lets a caller that already holds the three instances build a controller without providers; it
   * returns a fresh controller on every call.
   */
  public static HomeToolbarController provideInstance(HomeFragment module, HomeBinding session,
      HomeViewModel presenter) {
    return new HomeToolbarController(module, session, presenter);
  }

  @Override
  public HomeToolbarController get() {
    return provideInstance(moduleProvider.get(), sessionProvider.get(), presenterProvider.get());
  }
}
