package com.belnoro.market.feature.dealslist.filter;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.market.feature.dealslist.list.DealListFilters;
import com.belnoro.market.service.deals.DealsAPI;

import e.c.d_2;

import g.a.a_2;

/**
 * Builds DealListFilterRepositoryImpl with its own constructor. No module is involved, and the
 * result is not passed through g_2.f as the module-backed factories do.
 */
public final class FilterDataSourceFactory implements d_2<DealListFilterRepositoryImpl> {
  private final a_2<DealsAPI> apiProvider;

  private final a_2<AppConfiguration> configProvider;

  private final a_2<ResourceProvider> localeProvider;

  private final a_2<DealListFilters> filtersProvider;

  public FilterDataSourceFactory(a_2<DealsAPI> apiProvider,
      a_2<AppConfiguration> configProvider, a_2<ResourceProvider> localeProvider,
      a_2<DealListFilters> filtersProvider) {
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
    this.localeProvider = localeProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public DealListFilterRepositoryImpl get() {
    // The ResourceProvider goes in as its provider, still unresolved. The API, configuration and
    // filters are resolved on each get().
    return proxyNewDataSource(apiProvider.get(), configProvider.get(), localeProvider, filtersProvider.get());
  }

  public static FilterDataSourceFactory create(a_2<DealsAPI> apiProvider,
      a_2<AppConfiguration> configProvider, a_2<ResourceProvider> localeProvider,
      a_2<DealListFilters> filtersProvider) {
    return new FilterDataSourceFactory(apiProvider, configProvider, localeProvider, filtersProvider);
  }

  public static DealListFilterRepositoryImpl proxyNewDataSource(DealsAPI api,
      AppConfiguration config, a_2<ResourceProvider> locale, DealListFilters filters) {
    return new DealListFilterRepositoryImpl(api, config, locale, filters);
  }
}
