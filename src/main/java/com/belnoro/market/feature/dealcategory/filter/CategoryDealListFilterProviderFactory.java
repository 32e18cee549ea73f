/*
 * Assembles the DealListFilterRepository through the static createRepository on
 * CategoryDealListFilterModule, so no module instance is held. The inputs are the activity, the
 * deals API, the app configuration, a resource-provider source and the current filters. Four of
 * the five providers are resolved when get() runs. The ResourceProvider provider is passed through
 * unresolved, leaving the module to decide when, and how often, to obtain that value. Each get()
 * builds anew, since nothing is kept between calls.
 */
package com.belnoro.market.feature.dealcategory.filter;

import androidx.appcompat.app.AppCompatActivity;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository;
import com.belnoro.market.feature.dealslist.list.DealListFilters;
import com.belnoro.market.service.deals.DealsAPI;

public final class CategoryDealListFilterProviderFactory implements dagger.internal.Factory<DealListFilterRepository> {
  private final javax.inject.Provider<AppCompatActivity> activityProvider;

  private final javax.inject.Provider<DealsAPI> dealsApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  /**
   * Supplies ResourceProvider values; unlike the other fields, it is handed on as a provider and
   * never resolved in this class.
   */
  private final javax.inject.Provider<ResourceProvider> userProvider;

  private final javax.inject.Provider<DealListFilters> dealListFiltersProvider;

  public CategoryDealListFilterProviderFactory(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DealsAPI> dealsApiProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ResourceProvider> userProvider, javax.inject.Provider<DealListFilters> dealListFiltersProvider) {
    this.activityProvider = activityProvider;
    this.dealsApiProvider = dealsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.userProvider = userProvider;
    this.dealListFiltersProvider = dealListFiltersProvider;
  }

  public static CategoryDealListFilterProviderFactory create(javax.inject.Provider<AppCompatActivity> activityProvider,
      javax.inject.Provider<DealsAPI> dealsApiProvider, javax.inject.Provider<AppConfiguration> appConfigurationProvider,
      javax.inject.Provider<ResourceProvider> userProvider, javax.inject.Provider<DealListFilters> dealListFiltersProvider) {
    return new CategoryDealListFilterProviderFactory(activityProvider, dealsApiProvider, appConfigurationProvider, userProvider, dealListFiltersProvider);
  }

  /**
   * Accepts the ResourceProvider as a javax.inject.Provider, so callers must pass a source rather
   * than a value; the other four arguments are plain values. A null result from createRepository
   * ends in a NullPointerException.
   */
  public static DealListFilterRepository provideDealListFilter(AppCompatActivity activity, DealsAPI dealsApi,
      AppConfiguration appConfiguration, javax.inject.Provider<ResourceProvider> user,
      DealListFilters dealListFilters) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CategoryDealListFilterModule.createRepository(activity, dealsApi, appConfiguration, user, dealListFilters));
  }

  @Override
  public DealListFilterRepository get() {
    // Providers are resolved left to right in argument order: activity, deals API, configuration,
    // then filters, with userProvider forwarded as is.
    return provideDealListFilter(activityProvider.get(), dealsApiProvider.get(), appConfigurationProvider.get(), userProvider, dealListFiltersProvider.get());
  }
}
