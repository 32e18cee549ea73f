/*
 * Builds a SearchNearViewModel for Dagger from four providers: the AppCompatActivity, a
 * LocationViewModel<Object>, a PaxDateTimeViewModel and the AppConfiguration. get() resolves all
 * four and hands them to provideCoordinator, which passes the construction to
 * SearchFragmentHelpers.createViewModel and rejects a null result. The LocationViewModel<Object>
 * it takes is the type that EventBusFactory supplies.
 */
package com.belnoro.feature.search.di;

import com.belnoro.app.mapping.PaxDateTimeViewModel;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.coreui.location.binding.LocationViewModel;

public final class SearchCoordinatorFactory implements dagger.internal.Factory<SearchNearViewModel> {
  private final javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider;

  /**
   * Resolved only inside get(), so the LocationViewModel<Object> is fetched at the time a view
   * model is built and not when this factory is made.
   */
  private final javax.inject.Provider<LocationViewModel<Object>> eventBusProvider;

  private final javax.inject.Provider<PaxDateTimeViewModel> analyticsProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  public SearchCoordinatorFactory(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<LocationViewModel<Object>> eventBusProvider,
      javax.inject.Provider<PaxDateTimeViewModel> analyticsProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    this.activityProvider = activityProvider;
    this.eventBusProvider = eventBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static SearchCoordinatorFactory create(
      javax.inject.Provider<androidx.appcompat.app.AppCompatActivity> activityProvider,
      javax.inject.Provider<LocationViewModel<Object>> eventBusProvider,
      javax.inject.Provider<PaxDateTimeViewModel> analyticsProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    return new SearchCoordinatorFactory(
        activityProvider, eventBusProvider, analyticsProvider, appConfigurationProvider);
  }

  /**
   * Because it is static, it can be called with ready instances and no providers. Its four
   * parameters go to createViewModel in the same order.
   */
  public static SearchNearViewModel provideCoordinator(androidx.appcompat.app.AppCompatActivity activity,
      LocationViewModel<Object> eventBus, PaxDateTimeViewModel analytics,
      AppConfiguration appConfiguration) {
    // A null from createViewModel makes checkNotNullFromProvides throw a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchFragmentHelpers.createViewModel(activity, eventBus, analytics, appConfiguration));
  }

  @Override
  public SearchNearViewModel get() {
    // Java evaluates the arguments left to right, so the four providers are asked once each in
    // that order, and every call builds a separate view model.
    return provideCoordinator(activityProvider.get(), eventBusProvider.get(), analyticsProvider.get(), appConfigurationProvider.get());
  }
}
