package com.belnoro.feature.home;

import com.belnoro.binding.HomeBaseBinding;

/**
 * Yields the HomeBaseBinding that HomeModuleFactory takes alongside the same host type. The host
 * is the only input.
 */
public final class HomeNavigatorFactory implements e.c.d_2<HomeBaseBinding> {
  private final javax.inject.Provider<androidx.fragment.app.m> hostProvider;

  public HomeNavigatorFactory(javax.inject.Provider<androidx.fragment.app.m> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public HomeBaseBinding get() {
    return proxyProvideHomeNavigator(hostProvider.get());
  }

  public static HomeNavigatorFactory create(javax.inject.Provider<androidx.fragment.app.m> hostProvider) {
    return new HomeNavigatorFactory(hostProvider);
  }

  public static HomeBaseBinding proxyProvideHomeNavigator(androidx.fragment.app.m host) {
    return e.c.g_2.f(com.belnoro.feature.home.HomeModule.createBinding(host));
  }
}
