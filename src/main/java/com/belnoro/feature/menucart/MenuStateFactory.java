/*
 * Supplies the MenuCartViewModel by delegating to TakeAwayMenuModule.createTakeAwayMenuViewModel
 * with the activity, a TakeAwayMenuRepository, a String, an AuthService, a MenuCartTracker and a
 * source of ResourceProvider. get() resolves five of the six providers right away but forwards the
 * ResourceProvider provider unresolved. The module method therefore decides when, or whether, a
 * ResourceProvider is obtained. A null result from the module is rejected before it reaches
 * callers.
 */
package com.belnoro.feature.menucart;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.authentication.AuthService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MenuStateFactory implements Factory<MenuCartViewModel> {
  private final Provider<TakeAwayMenuActivity> activityProvider;

  private final Provider<TakeAwayMenuRepository> modelProvider;

  private final Provider<String> titleProvider;

  private final Provider<AuthService> authProvider;

  private final Provider<MenuCartTracker> dataSourceProvider;

  private final Provider<ResourceProvider> configProvider;

  public MenuStateFactory(Provider<TakeAwayMenuActivity> activityProvider,
      Provider<TakeAwayMenuRepository> modelProvider, Provider<String> titleProvider,
      Provider<AuthService> authProvider, Provider<MenuCartTracker> dataSourceProvider,
      Provider<ResourceProvider> configProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.titleProvider = titleProvider;
    this.authProvider = authProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public MenuCartViewModel get() {
    // configProvider is passed as a Provider instead of through get(). Resolving it here would
    // change the signature of provideState and the moment at which a ResourceProvider is
    // requested.
    return provideState(activityProvider.get(), modelProvider.get(), titleProvider.get(), authProvider.get(), dataSourceProvider.get(), configProvider);
  }

  public static MenuStateFactory create(Provider<TakeAwayMenuActivity> activityProvider,
      Provider<TakeAwayMenuRepository> modelProvider, Provider<String> titleProvider,
      Provider<AuthService> authProvider, Provider<MenuCartTracker> dataSourceProvider,
      Provider<ResourceProvider> configProvider) {
    return new MenuStateFactory(activityProvider, modelProvider, titleProvider, authProvider, dataSourceProvider, configProvider);
  }

  public static MenuCartViewModel provideState(TakeAwayMenuActivity activity,
      TakeAwayMenuRepository model, String title, AuthService auth, MenuCartTracker dataSource,
      Provider<ResourceProvider> config) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TakeAwayMenuModule.createTakeAwayMenuViewModel(activity, model, title, auth, dataSource, config));
  }
}
