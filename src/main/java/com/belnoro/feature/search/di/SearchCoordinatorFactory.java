package com.belnoro.feature.search.di;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.location.binding.LocationViewModel;

/**
 * Supplies the SearchNearViewModel that SearchPresenterFactory and SearchInteractorFactory both
 * take as a dependency.
 */
public final class SearchCoordinatorFactory implements e.c.d_2<SearchNearViewModel> {
  private final g.a.a_2<androidx.appcompat.app.i_2> activityProvider;

  /**
   * Field names differ from their types: this one supplies a LocationViewModel, and
   * analyticsProvider supplies a PaxDateTimeViewModel.
   */
  private final g.a.a_2<LocationViewModel<Object>> eventBusProvider;

  private final g.a.a_2<PaxDateTimeViewModel> analyticsProvider;

  private final g.a.a_2<AppConfiguration> appConfigurationProvider;

  public SearchCoordinatorFactory(
      g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<LocationViewModel<Object>> eventBusProvider,
      g.a.a_2<PaxDateTimeViewModel> analyticsProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider) {
    this.activityProvider = activityProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static SearchCoordinatorFactory create(
      g.a.a_2<androidx.appcompat.app.i_2> activityProvider,
      g.a.a_2<LocationViewModel<Object>> eventBusProvider,
      g.a.a_2<PaxDateTimeViewModel> analyticsProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider) {
    return new SearchCoordinatorFactory(
        activityProvider, eventBusProvider, analyticsProvider, appConfigurationProvider);
  }

  public static SearchNearViewModel provideCoordinator(androidx.appcompat.app.i_2 activity,
      LocationViewModel<Object> eventBus, PaxDateTimeViewModel analytics,
      AppConfiguration appConfiguration) {
    // Arguments reach createViewModel in the same order as this method's parameters. All four
    // types differ, so swapping two of them fails to compile.
    return e.c.g_2.f(SearchFragmentHelpers.createViewModel(activity, eventBus, analytics, appConfiguration));
  }

  @Override
  public SearchNearViewModel get() {
    return provideCoordinator(activityProvider.get(), eventBusProvider.get(), analyticsProvider.get(), appConfigurationProvider.get());
  }
}
