/*
 * Dagger factory that builds a HomeViewBinder from the HomeScreenBinding, the HomeViewModel and
 * the HomeView. Each get() call asks the three providers in that order and calls the
 * HomeViewBinder constructor, so every call creates a new instance. There is no null check here,
 * because a constructor call cannot return null, unlike the HomeModule methods used by other
 * factories.
 */
package com.belnoro.homelayout;

import com.belnoro.homelayout.databinding.HomeScreenBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeController_Factory implements Factory<HomeViewBinder> {
  private final Provider<HomeScreenBinding> bindingProvider;

  private final Provider<HomeViewModel> stateProvider;

  private final Provider<HomeView> adapterProvider;

  public HomeController_Factory(Provider<HomeScreenBinding> bindingProvider,
      Provider<HomeViewModel> stateProvider, Provider<HomeView> adapterProvider) {
    this.bindingProvider = bindingProvider;
    this.stateProvider = stateProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HomeViewBinder get() {
    return newInstance(bindingProvider.get(), stateProvider.get(), adapterProvider.get());
  }

  public static HomeController_Factory create(Provider<HomeScreenBinding> bindingProvider,
      Provider<HomeViewModel> stateProvider, Provider<HomeView> adapterProvider) {
    return new HomeController_Factory(bindingProvider, stateProvider, adapterProvider);
  }

  /**
   * The parameter names binding, state and adapter match the provider fields. The arguments are
   * passed positionally, in the same order as the HomeViewBinder constructor.
   */
  public static HomeViewBinder newInstance(HomeScreenBinding binding, HomeViewModel state,
      HomeView adapter) {
    return new HomeViewBinder(binding, state, adapter);
  }
}
