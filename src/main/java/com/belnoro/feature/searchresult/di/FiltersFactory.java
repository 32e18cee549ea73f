package com.belnoro.feature.searchresult.di;

import androidx.fragment.app.Fragment;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.searchresult.filters.FilterRepository;
import com.belnoro.service.restaurant.RestaurantsAPI;

@SuppressWarnings("All")
public final  class FiltersFactory implements e.c.d_2<FilterRepository> {
  private final g.a.a_2<Fragment> fragment;

  private final g.a.a_2<AppConfiguration> appConfig;

  private final g.a.a_2<RestaurantsAPI> restaurantsApi;

  private final g.a.a_2<BelnoroLocationServices> locationService;

  public FiltersFactory(g.a.a_2<Fragment> fragment,
      g.a.a_2<AppConfiguration> appConfig, g.a.a_2<RestaurantsAPI> restaurantsApi,
      g.a.a_2<BelnoroLocationServices> locationService) {
    this.fragment = fragment;
    this.appConfig = appConfig;
    this.restaurantsApi = restaurantsApi;
    this.locationService = locationService;
  }

  @Override
  public FilterRepository get() {
    // The four values are fetched in argument order on each call. This class keeps no result, so
    // any reuse is up to the module.
    return newFilterRepository(fragment.get(), appConfig.get(), restaurantsApi.get(), locationService.get());
  }

  public static FiltersFactory create(g.a.a_2<Fragment> fragment,
      g.a.a_2<AppConfiguration> appConfig, g.a.a_2<RestaurantsAPI> restaurantsApi,
      g.a.a_2<BelnoroLocationServices> locationService) {
    return new FiltersFactory(fragment, appConfig, restaurantsApi, locationService);
  }

  public static FilterRepository newFilterRepository(Fragment fragment, AppConfiguration appConfig,
      RestaurantsAPI restaurantsApi, BelnoroLocationServices locationService) {
    // The module's result goes through e.c.g_2.f before being returned.
    return e.c.g_2.f(SearchResultMapModule.createFilterRepository(fragment, appConfig, restaurantsApi, locationService));
  }
}
