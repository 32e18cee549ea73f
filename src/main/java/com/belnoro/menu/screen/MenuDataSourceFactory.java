/*
 * Creates a MenuScreenView from a binding and a MenuViewModel, calling its constructor directly
 * with no null check. Each get resolves both providers and builds a new view. Inside the menu
 * component both inputs are cached, so repeated gets here would give distinct views over the same
 * binding and view model.
 */
package com.belnoro.menu.screen;

import com.belnoro.menu.databinding.MenuFragmentBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuDataSourceFactory implements Factory<MenuScreenView> {
  private final Provider<MenuFragmentBinding> presenterProvider;

  private final Provider<MenuViewModel> controllerProvider;

  public MenuDataSourceFactory(Provider<MenuFragmentBinding> presenterProvider,
      Provider<MenuViewModel> controllerProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MenuScreenView get() {
    return provideMenuDataSource(presenterProvider.get(), controllerProvider.get());
  }

  public static MenuDataSourceFactory create(Provider<MenuFragmentBinding> presenterProvider,
      Provider<MenuViewModel> controllerProvider) {
    return new MenuDataSourceFactory(presenterProvider, controllerProvider);
  }

  public static MenuScreenView provideMenuDataSource(MenuFragmentBinding presenter,
      MenuViewModel controller) {
    return new MenuScreenView(presenter, controller);
  }
}
