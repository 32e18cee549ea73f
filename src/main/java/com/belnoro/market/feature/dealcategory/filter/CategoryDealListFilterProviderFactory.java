package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.i_2;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository;
import com.belnoro.market.feature.dealslist.list.DealListFilters;
import com.belnoro.market.service.deals.DealsAPI;

public final class CategoryDealListFilterProviderFactory implements e.c.d_2<DealListFilterRepository> {
  private final g.a.a_2<i_2> activityProvider;

  private final g.a.a_2<DealsAPI> dealsApiProvider;

  private final g.a.a_2<AppConfiguration> appConfigurationProvider;

  /**
   * Despite its name, this field supplies the ResourceProvider dependency.
   */
  private final g.a.a_2<ResourceProvider> userProvider;

  private final g.a.a_2<DealListFilters> dealListFiltersProvider;

  public CategoryDealListFilterProviderFactory(g.a.a_2<i_2> activityProvider,
      g.a.a_2<DealsAPI> dealsApiProvider, g.a.a_2<AppConfiguration> appConfigurationProvider,
      g.a.a_2<ResourceProvider> userProvider, g.a.a_2<DealListFilters> dealListFiltersProvider) {
    this.activityProvider = activityProvider;
    this.dealsApiProvider = dealsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userProvider = userProvider;
    this.dealListFiltersProvider = dealListFiltersProvider;
  }

  public static CategoryDealListFilterProviderFactory create(g.a.a_2<i_2> activityProvider,
      g.a.a_2<DealsAPI> dealsApiProvider, g.a.a_2<AppConfiguration> appConfigurationProvider,
      g.a.a_2<ResourceProvider> userProvider, g.a.a_2<DealListFilters> dealListFiltersProvider) {
    return new CategoryDealListFilterProviderFactory(activityProvider, dealsApiProvider, appConfigurationProvider, userProvider, dealListFiltersProvider);
  }

  /**
   * Argument order follows createRepository: activity, deals API, configuration, resource holder,
   * filters.
   */
  public static DealListFilterRepository provideDealListFilter(i_2 activity, DealsAPI dealsApi,
      AppConfiguration appConfiguration, g.a.a_2<ResourceProvider> user,
      DealListFilters dealListFilters) {
    return e.c.g_2.f(CategoryDealListFilterModule.createRepository(activity, dealsApi, appConfiguration, user, dealListFilters));
  }

  @Override
  public DealListFilterRepository get() {
    // The activity, API, configuration and filters are taken from their holders on every call.
    // userProvider is passed along unresolved, so the module receives the holder itself and not a
    // ResourceProvider.
    return provideDealListFilter(activityProvider.get(), dealsApiProvider.get(), appConfigurationProvider.get(), userProvider, dealListFiltersProvider.get());
  }
}
