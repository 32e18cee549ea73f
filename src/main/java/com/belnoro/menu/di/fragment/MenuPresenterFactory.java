/*
 * Produces the menu fragment's binding from the Fragment through MenuModule.provideBinding,
 * throwing NullPointerException if that returns null. Each get asks the fragment provider and the
 * module again, so the menu component caches the result to keep a single binding.
 */
package com.belnoro.menu.di.fragment;

import androidx.fragment.app.Fragment;

import com.belnoro.menu.databinding.MenuFragmentBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuPresenterFactory implements Factory<MenuFragmentBinding> {
  private final Provider<Fragment> fragmentProvider;

  public MenuPresenterFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MenuFragmentBinding get() {
    return provideMenuPresenter(fragmentProvider.get());
  }

  public static MenuPresenterFactory create(Provider<Fragment> fragmentProvider) {
    return new MenuPresenterFactory(fragmentProvider);
  }

  public static MenuFragmentBinding provideMenuPresenter(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(MenuModule.provideBinding(fragment));
  }
}
