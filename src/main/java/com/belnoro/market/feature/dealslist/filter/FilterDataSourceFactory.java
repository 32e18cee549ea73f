/*
 * Supplies a DealListFilterRepositoryImpl from a DealsAPI, an AppConfiguration, a ResourceProvider
 * and the DealListFilters. Three of these are resolved when get runs. The ResourceProvider is
 * passed as its provider, so the repository decides when to resolve it, or whether to resolve it
 * at all.
 */
package com.belnoro.market.feature.dealslist.filter;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.market.feature.dealslist.list.DealListFilters;
import com.belnoro.market.service.deals.DealsAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds DealListFilterRepositoryImpl with its own constructor. No module is involved, and the
 * result is not passed through Preconditions.checkNotNullFromProvides as the module-backed factories do.
 */
public final class FilterDataSourceFactory implements Factory<DealListFilterRepositoryImpl> {
  private final Provider<DealsAPI> apiProvider;

  private final Provider<AppConfiguration> configProvider;

  /**
   * Kept as a provider and handed on unresolved to the repository.
   */
  private final Provider<ResourceProvider> localeProvider;

  /**
   * Yields DealListFilters, the type DealListFiltersFactory produces.
   */
  private final Provider<DealListFilters> filtersProvider;

  public FilterDataSourceFactory(Provider<DealsAPI> apiProvider,
      Provider<AppConfiguration> configProvider, Provider<ResourceProvider> localeProvider,
      Provider<DealListFilters> filtersProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.localeProvider = localeProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public DealListFilterRepositoryImpl get() {
    // localeProvider goes in without get(), unlike the other arguments, because proxyNewDataSource
    // takes a Provider of ResourceProvider; passing the resolved value would not compile.
    return proxyNewDataSource(apiProvider.get(), configProvider.get(), localeProvider, filtersProvider.get());
  }

  public static FilterDataSourceFactory create(Provider<DealsAPI> apiProvider,
      Provider<AppConfiguration> configProvider, Provider<ResourceProvider> localeProvider,
      Provider<DealListFilters> filtersProvider) {
    return new FilterDataSourceFactory(apiProvider, configProvider, localeProvider, filtersProvider);
  }

  public static DealListFilterRepositoryImpl proxyNewDataSource(DealsAPI api,
      AppConfiguration config, Provider<ResourceProvider> locale, DealListFilters filters) {
    return new DealListFilterRepositoryImpl(api, config, locale, filters);
  }
}
