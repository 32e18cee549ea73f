/*
 * Dagger factory that supplies a ViewGroup container for a Fragment. Each get() call takes the
 * Fragment from its provider and passes it to HomeModule.getContainer, so no instance is cached.
 * Unlike the other HomeModule factories here, it does not check the result for null.
 */
package com.belnoro.homelayout;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerView_Factory implements Factory<ViewGroup> {
  private final Provider<Fragment> fragmentProvider;

  public ContainerView_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ViewGroup get() {
    return newInstance(fragmentProvider.get());
  }

  public static ContainerView_Factory create(Provider<Fragment> fragmentProvider) {
    return new ContainerView_Factory(fragmentProvider);
  }

  public static ViewGroup newInstance(Fragment fragment) {
    return HomeModule.getContainer(fragment);
  }
}
