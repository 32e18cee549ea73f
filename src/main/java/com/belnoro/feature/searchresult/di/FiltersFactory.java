/*
 * Builds the FilterRepository for injection from four inputs: the Fragment, the AppConfiguration,
 * the RestaurantsAPI and the BelnoroLocationServices. get() unwraps each provider and passes the
 * values to newFilterRepository, which delegates to SearchResultMapModule.createFilterRepository.
 * The FilterRepository type built here is the one FilterSetFactory takes as an input.
 */
package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.searchresult.filters.FilterRepository;
import com.belnoro.service.restaurant.RestaurantsAPI;

@SuppressWarnings("All")
public final  class FiltersFactory implements dagger.internal.Factory<FilterRepository> {
  /**
   * Each field holds a provider, so the four values are looked up at every get() call and not once
   * in the constructor.
   */
  private final javax.inject.Provider<Fragment> fragment;

  private final javax.inject.Provider<AppConfiguration> appConfig;

  private final javax.inject.Provider<RestaurantsAPI> restaurantsApi;

  private final javax.inject.Provider<BelnoroLocationServices> locationService;

  public FiltersFactory(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<AppConfiguration> appConfig, javax.inject.Provider<RestaurantsAPI> restaurantsApi,
      javax.inject.Provider<BelnoroLocationServices> locationService) {
    this.fragment = fragment;
    this.appConfig = appConfig;
    this.restaurantsApi = restaurantsApi;
    this.locationService = locationService;
  }

  @Override
  public FilterRepository get() {
    // Providers are asked in declaration order. Nothing is cached here, so two get() calls may
    // give two different repositories unless the providers or the module reuse objects.
    return newFilterRepository(fragment.get(), appConfig.get(), restaurantsApi.get(), locationService.get());
  }

  public static FiltersFactory create(javax.inject.Provider<Fragment> fragment,
      javax.inject.Provider<AppConfiguration> appConfig, javax.inject.Provider<RestaurantsAPI> restaurantsApi,
      javax.inject.Provider<BelnoroLocationServices> locationService) {
    // A static form of the constructor; the argument order must match it, and no factory instance
    // is shared between calls.
    return new FiltersFactory(fragment, appConfig, restaurantsApi, locationService);
  }

  public static FilterRepository newFilterRepository(Fragment fragment, AppConfiguration appConfig,
      RestaurantsAPI restaurantsApi, BelnoroLocationServices locationService) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before being returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(SearchResultMapModule.createFilterRepository(fragment, appConfig, restaurantsApi, locationService));
  }
}
