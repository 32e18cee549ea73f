/*
 * Builds the HomeViewBinder, the type for which HomeFragmentMembersInjector.setViewModel gives the
 * fragment a provider. It is constructed from the HomeBinding, a SnackbarProgressViewModel, the
 * HomeViewModel, the HomeNavigator and the HomeToolbarController, the types made by
 * HomePresenterFactory, HomeRouterFactory and HomeDataSourceFactory. The binder is created with
 * new, so each call yields a separate instance and no null check is applied.
 */
package com.belnoro.feature.home.factory;

import com.belnoro.binding.HomeBinding;
import com.belnoro.coreui.common.permissions.snackbar.SnackbarProgressViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeViewModelFactory implements Factory<HomeViewBinder> {
  private final Provider<HomeBinding> sessionProvider;

  /**
   * Holds a provider of SnackbarProgressViewModel, which is a different type from the
   * LocationSnackbarBinder the fragment receives separately.
   */
  private final Provider<SnackbarProgressViewModel> snackbarBinderProvider;

  private final Provider<HomeViewModel> presenterProvider;

  private final Provider<HomeNavigator> routerProvider;

  private final Provider<HomeToolbarController> dataSourceProvider;

  public HomeViewModelFactory(
      Provider<HomeBinding> sessionProvider,
      Provider<SnackbarProgressViewModel> snackbarBinderProvider,
      Provider<HomeViewModel> presenterProvider,
      Provider<HomeNavigator> routerProvider,
      Provider<HomeToolbarController> dataSourceProvider) {
    this.sessionProvider = sessionProvider;
    this.snackbarBinderProvider = snackbarBinderProvider;
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HomeViewModelFactory create(
      Provider<HomeBinding> sessionProvider,
      Provider<SnackbarProgressViewModel> snackbarBinderProvider,
      Provider<HomeViewModel> presenterProvider,
      Provider<HomeNavigator> routerProvider,
      Provider<HomeToolbarController> dataSourceProvider) {
    return new HomeViewModelFactory(sessionProvider, snackbarBinderProvider, presenterProvider, routerProvider, dataSourceProvider);
  }

  public static HomeViewBinder provideInstance(HomeBinding session,
      SnackbarProgressViewModel snackbarBinder, HomeViewModel presenter, HomeNavigator router,
      HomeToolbarController dataSource) {
    return new HomeViewBinder(session, snackbarBinder, presenter, router, dataSource);
  }

  @Override
  public HomeViewBinder get() {
    // Each provider is asked once per call, in parameter order.
    return provideInstance(sessionProvider.get(), snackbarBinderProvider.get(), presenterProvider.get(), routerProvider.get(), dataSourceProvider.get());
  }
}
