/*
 * Builds its result from an activity, the filter repository, a ResourceProvider and the
 * DealListFilters, holding no module instance because the module method it calls is static. As in
 * FilterDataSourceFactory, the ResourceProvider goes in as an unresolved provider, while the other
 * three are resolved on every get call.
 */
package com.belnoro.market.feature.dealslist.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.market.feature.dealslist.list.DealListFilters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FilterViewModel through DealListFilterModule.createViewModel. Here presenterProvider yields
 * the DealListFilterRepository, not a presenter.
 */
public final class FilterViewModelFactory implements Factory<FilterViewModel> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DealListFilterRepository> presenterProvider;

  /**
   * Passed on unresolved, so a ResourceProvider is obtained only when the receiving code calls
   * get.
   */
  private final Provider<ResourceProvider> localeProvider;

  private final Provider<DealListFilters> filtersProvider;

  public FilterViewModelFactory(Provider<AppCompatActivity> activityProvider,
      Provider<DealListFilterRepository> presenterProvider,
      Provider<ResourceProvider> localeProvider, Provider<DealListFilters> filtersProvider) {
    this.activityProvider = activityProvider;
    this.presenterProvider = presenterProvider;
    this.localeProvider = localeProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public FilterViewModel get() {
    // Only localeProvider is left unresolved here; the activity, the repository and the filters
    // are fetched in that order.
    return proxyProvideViewModel(activityProvider.get(), presenterProvider.get(), localeProvider, filtersProvider.get());
  }

  public static FilterViewModelFactory create(Provider<AppCompatActivity> activityProvider,
      Provider<DealListFilterRepository> presenterProvider,
      Provider<ResourceProvider> localeProvider, Provider<DealListFilters> filtersProvider) {
    return new FilterViewModelFactory(activityProvider, presenterProvider, localeProvider, filtersProvider);
  }

  public static FilterViewModel proxyProvideViewModel(AppCompatActivity activity,
      DealListFilterRepository presenter,
      Provider<ResourceProvider> locale, DealListFilters filters) {
    // A null from createViewModel becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DealListFilterModule.createViewModel(activity, presenter, locale, filters));
  }
}
