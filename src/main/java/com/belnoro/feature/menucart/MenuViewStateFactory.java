/*
 * Supplies a ScreenBinder typed to TakeAwayMenuUi by passing the activity, the MenuCartBinding and
 * a TakeAwayMenuRepository to TakeAwayMenuModule.createStatusPresenter. get() resolves the three
 * providers in that order on each call. The static provideViewState performs the module call and
 * also rejects a null result.
 */
package com.belnoro.feature.menucart;

import com.belnoro.binding.MenuCartBinding;
import com.belnoro.coreui.injection.auth.ScreenBinder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuViewStateFactory implements Factory<ScreenBinder<TakeAwayMenuUi>> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  private final Provider<MenuCartBinding> serviceProvider;

  /**
   * Resolves a TakeAwayMenuRepository, which becomes the third argument of createStatusPresenter.
   */
  private final Provider<TakeAwayMenuRepository> presenterProvider;

  public MenuViewStateFactory(Provider<TakeAwayMenuActivity> activityProvider,
      Provider<MenuCartBinding> serviceProvider,
      Provider<TakeAwayMenuRepository> presenterProvider) {
    this.activityProvider = activityProvider;
    this.serviceProvider = serviceProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScreenBinder<TakeAwayMenuUi> get() {
    return provideViewState(activityProvider.get(), serviceProvider.get(), presenterProvider.get());
  }

  public static MenuViewStateFactory create(Provider<TakeAwayMenuActivity> activityProvider,
      Provider<MenuCartBinding> serviceProvider,
      Provider<TakeAwayMenuRepository> presenterProvider) {
    return new MenuViewStateFactory(activityProvider, serviceProvider, presenterProvider);
  }

  public static ScreenBinder<TakeAwayMenuUi> provideViewState(TakeAwayMenuActivity activity,
      MenuCartBinding service, TakeAwayMenuRepository presenter) {
    // A null ScreenBinder from the module ends in a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(TakeAwayMenuModule.createStatusPresenter(activity, service, presenter));
  }
}
