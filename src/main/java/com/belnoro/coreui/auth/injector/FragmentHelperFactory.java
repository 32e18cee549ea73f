/*
 * Builds a LoginDialogView around a Fragment. create wraps the Fragment Provider, and get() reads
 * it on every call and passes the value to newInstance, so each call yields a new LoginDialogView
 * for whatever Fragment the Provider returns at that moment.
 */
package com.belnoro.coreui.auth.injector;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FragmentHelperFactory implements Factory<LoginDialogView> {
  private final Provider<Fragment> fragmentProvider;

  public FragmentHelperFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginDialogView get() {
    return newInstance(fragmentProvider.get());
  }

  public static FragmentHelperFactory create(Provider<Fragment> fragmentProvider) {
    return new FragmentHelperFactory(fragmentProvider);
  }

  public static LoginDialogView newInstance(Fragment fragment) {
    return new LoginDialogView(fragment);
  }
}
