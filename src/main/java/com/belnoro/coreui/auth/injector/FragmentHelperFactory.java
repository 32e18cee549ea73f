package com.belnoro.coreui.auth.injector;

import androidx.fragment.app.Fragment;

import e.c.d_2;

import g.a.a_2;

/**
 * Each get() wraps the fragment currently supplied in a new LoginDialogView.
 */
public final class FragmentHelperFactory implements d_2<LoginDialogView> {
  private final a_2<Fragment> fragmentProvider;

  public FragmentHelperFactory(a_2<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginDialogView get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * Keeps the provider unresolved until get() is called.
   */
  public static FragmentHelperFactory create(a_2<Fragment> fragmentProvider) {
    return new FragmentHelperFactory(fragmentProvider);
  }

  public static LoginDialogView newInstance(Fragment fragment) {
    return new LoginDialogView(fragment);
  }
}
