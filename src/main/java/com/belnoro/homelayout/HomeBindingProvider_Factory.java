/*
 * Dagger factory for the home screen's HomeScreenBinding. Each get() call fetches the Fragment and
 * the ViewGroup container from their providers and passes both to HomeModule.createBinding.
 * Preconditions.checkNotNullFromProvides turns a null result into a NullPointerException, so this
 * factory never hands out a null binding.
 */
package com.belnoro.homelayout;

import androidx.fragment.app.Fragment;

import android.view.ViewGroup;

import com.belnoro.homelayout.databinding.HomeScreenBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeBindingProvider_Factory implements Factory<HomeScreenBinding> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ViewGroup> containerProvider;

  public HomeBindingProvider_Factory(Provider<Fragment> fragmentProvider,
      Provider<ViewGroup> containerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.containerProvider = containerProvider;
  }

  @Override
  public HomeScreenBinding get() {
    return newInstance(fragmentProvider.get(), containerProvider.get());
  }

  public static HomeBindingProvider_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ViewGroup> containerProvider) {
    return new HomeBindingProvider_Factory(fragmentProvider, containerProvider);
  }

  public static HomeScreenBinding newInstance(Fragment fragment, ViewGroup container) {
    return Preconditions.checkNotNullFromProvides(
        HomeModule.createBinding(fragment, container));
  }
}
