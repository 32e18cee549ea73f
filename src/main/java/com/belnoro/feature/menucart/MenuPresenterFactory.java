/*
 * Builds TakeAwayMenuPresenter from a MenuCartBinding, the TakeAwayMenuActivity and a
 * MenuCartViewModel. get() resolves all three providers at call time and forwards them to
 * newInstance, which calls the presenter constructor. The static create and newInstance let
 * callers build the factory or the presenter directly.
 */
package com.belnoro.feature.menucart;

import com.belnoro.binding.MenuCartBinding;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuPresenterFactory implements Factory<TakeAwayMenuPresenter> {
  private final Provider<MenuCartBinding> serviceProvider;

  private final Provider<TakeAwayMenuActivity> activityProvider;

  private final Provider<MenuCartViewModel> stateProvider;

  public MenuPresenterFactory(Provider<MenuCartBinding> serviceProvider,
      Provider<TakeAwayMenuActivity> activityProvider, Provider<MenuCartViewModel> stateProvider) {
    this.serviceProvider = serviceProvider;
    this.activityProvider = activityProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public TakeAwayMenuPresenter get() {
    // The resolution order (binding, then activity, then view model) matches the constructor's
    // parameter order, and each call produces a new presenter.
    return newInstance(serviceProvider.get(), activityProvider.get(), stateProvider.get());
  }

  public static MenuPresenterFactory create(Provider<MenuCartBinding> serviceProvider,
      Provider<TakeAwayMenuActivity> activityProvider, Provider<MenuCartViewModel> stateProvider) {
    return new MenuPresenterFactory(serviceProvider, activityProvider, stateProvider);
  }

  public static TakeAwayMenuPresenter newInstance(MenuCartBinding service,
      TakeAwayMenuActivity activity, MenuCartViewModel state) {
    return new TakeAwayMenuPresenter(service, activity, state);
  }
}
