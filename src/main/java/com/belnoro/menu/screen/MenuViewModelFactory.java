/*
 * Assembles a MenuBinder from the binding, a StateRenderer, the MenuViewModel and a MenuRouter,
 * calling its constructor directly without null checks. Nothing is cached here: each get resolves
 * all four providers and returns a new binder. Because the menu component does not wrap this
 * factory, each call on the fragment's binder provider yields a fresh MenuBinder that shares the
 * component's cached inputs.
 */
package com.belnoro.menu.screen;

import com.belnoro.menu.databinding.MenuFragmentBinding;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModelFactory implements Factory<MenuBinder> {
  private final Provider<MenuFragmentBinding> presenterProvider;

  private final Provider<StateRenderer> adapterProvider;

  private final Provider<MenuViewModel> controllerProvider;

  private final Provider<MenuRouter> stateProvider;

  public MenuViewModelFactory(Provider<MenuFragmentBinding> presenterProvider,
      Provider<StateRenderer> adapterProvider, Provider<MenuViewModel> controllerProvider,
      Provider<MenuRouter> stateProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.controllerProvider = controllerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public MenuBinder get() {
    return provideMenuViewModel(presenterProvider.get(), adapterProvider.get(), controllerProvider.get(), stateProvider.get());
  }

  public static MenuViewModelFactory create(Provider<MenuFragmentBinding> presenterProvider,
      Provider<StateRenderer> adapterProvider, Provider<MenuViewModel> controllerProvider,
      Provider<MenuRouter> stateProvider) {
    return new MenuViewModelFactory(presenterProvider, adapterProvider, controllerProvider, stateProvider);
  }

  /**
   * Static form for callers that already hold the four objects; it does no validation of them.
   */
  public static MenuBinder provideMenuViewModel(MenuFragmentBinding presenter,
      StateRenderer adapter, MenuViewModel controller, MenuRouter state) {
    return new MenuBinder(presenter, adapter, controller, state);
  }
}
