/*
 * Writes the binding and MenuBinder providers straight into MenuFragment's fields, which must
 * therefore be visible within this package. The fragment receives providers, not built objects.
 */
package com.belnoro.menu.screen;

import com.belnoro.menu.databinding.MenuFragmentBinding;

import javax.inject.Provider;

public final class MenuInjector {
  public static void setViewModelProvider(MenuFragment instance,
      Provider<MenuBinder> viewModelProvider) {
    instance.binder = viewModelProvider;
  }

  public static void setPresenterProvider(MenuFragment instance,
      Provider<MenuFragmentBinding> presenterProvider) {
    instance.binding = presenterProvider;
  }
}
