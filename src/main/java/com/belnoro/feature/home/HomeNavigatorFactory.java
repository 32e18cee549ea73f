/*
 * Supplies the HomeBaseBinding that HomeModule.createBinding makes from the host FragmentActivity;
 * it is the type HomeModuleFactory takes as homeBinding, though this class's name says navigator.
 * Each get() asks the host provider again and rejects a null binding through
 * checkNotNullFromProvides.
 */
package com.belnoro.feature.home;

import com.belnoro.binding.HomeBaseBinding;

public final class HomeNavigatorFactory implements dagger.internal.Factory<HomeBaseBinding> {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider;

  public HomeNavigatorFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider) {
    this.hostProvider = hostProvider;
  }

  @Override
  public HomeBaseBinding get() {
    return proxyProvideHomeNavigator(hostProvider.get());
  }

  public static HomeNavigatorFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> hostProvider) {
    return new HomeNavigatorFactory(hostProvider);
  }

  public static HomeBaseBinding proxyProvideHomeNavigator(androidx.fragment.app.FragmentActivity host) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(com.belnoro.feature.home.HomeModule.createBinding(host));
  }
}
