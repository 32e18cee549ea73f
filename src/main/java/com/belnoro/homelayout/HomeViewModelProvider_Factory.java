/*
 * Dagger factory for HomeViewModel. Each get() call takes the Fragment and the HomeRepository from
 * their providers and passes them to HomeModule.createViewModel. checkNotNullFromProvides makes a
 * null return fail with a NullPointerException at injection time rather than later in the code
 * that uses the view model.
 */
package com.belnoro.homelayout;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeViewModelProvider_Factory implements Factory<HomeViewModel> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<HomeRepository> factoryProvider;

  public HomeViewModelProvider_Factory(Provider<Fragment> fragmentProvider,
      Provider<HomeRepository> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(fragmentProvider.get(), factoryProvider.get());
  }

  public static HomeViewModelProvider_Factory create(Provider<Fragment> fragmentProvider,
      Provider<HomeRepository> factoryProvider) {
    return new HomeViewModelProvider_Factory(fragmentProvider, factoryProvider);
  }

  public static HomeViewModel newInstance(Fragment fragment, HomeRepository factory) {
    return Preconditions.checkNotNullFromProvides(
        HomeModule.createViewModel(fragment, factory));
  }
}
