package com.belnoro.feature.home;

import com.belnoro.binding.HomeBaseBinding;

/**
 * Yields HomeNavigator from the host and the HomeBaseBinding. The binding is what
 * HomeNavigatorFactory yields, despite that factory's name.
 */
public final class HomeModuleFactory implements e.c.d_2<HomeNavigator> {
  private final javax.inject.Provider<androidx.fragment.app.m> hostProvider;

  private final javax.inject.Provider<HomeBaseBinding> homeBindingProvider;

  public HomeModuleFactory(javax.inject.Provider<androidx.fragment.app.m> hostProvider,
      javax.inject.Provider<HomeBaseBinding> homeBindingProvider) {
    this.hostProvider = hostProvider;
    this.homeBindingProvider = homeBindingProvider;
  }

  @Override
  public HomeNavigator get() {
    return proxyProvideHomeModule(hostProvider.get(), homeBindingProvider.get());
  }

  public static HomeModuleFactory create(javax.inject.Provider<androidx.fragment.app.m> hostProvider,
      javax.inject.Provider<HomeBaseBinding> homeBindingProvider) {
    return new HomeModuleFactory(hostProvider, homeBindingProvider);
  }

  public static HomeNavigator proxyProvideHomeModule(androidx.fragment.app.m host, HomeBaseBinding homeBinding) {
    // The host is passed first, matching createNavigator.
    return e.c.g_2.f(HomeModule.createNavigator(host, homeBinding));
  }
}
