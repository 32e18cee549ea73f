/*
 * Supplies a HomeNavigator built by HomeModule.createNavigator from the host FragmentActivity and
 * a HomeBaseBinding, the type HomeNavigatorFactory yields. The host provider is read before the
 * binding provider, and a null navigator makes checkNotNullFromProvides throw.
 */
package com.belnoro.feature.home;

import com.belnoro.binding.HomeBaseBinding;

public final class HomeModuleFactory implements dagger.internal.Factory<HomeNavigator> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider;

  private final javax.inject.Provider<HomeBaseBinding> homeBindingProvider;

  public HomeModuleFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider,
      javax.inject.Provider<HomeBaseBinding> homeBindingProvider) {
    this.hostProvider = hostProvider;
    this.homeBindingProvider = homeBindingProvider;
  }

  @Override
  public HomeNavigator get() {
    return proxyProvideHomeModule(hostProvider.get(), homeBindingProvider.get());
  }

  public static HomeModuleFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider,
      javax.inject.Provider<HomeBaseBinding> homeBindingProvider) {
    return new HomeModuleFactory(hostProvider, homeBindingProvider);
  }

  /**
   * Despite its name, this calls createNavigator, and it can be used directly when both values are
   * already at hand.
   */
  public static HomeNavigator proxyProvideHomeModule(androidx.fragment.app.FragmentActivity host, HomeBaseBinding homeBinding) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(HomeModule.createNavigator(host, homeBinding));
  }
}
