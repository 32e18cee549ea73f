package com.belnoro.di.restaurant;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.restaurant.menu.RecommendedMenuState;
import com.belnoro.service.restaurant.RestaurantsAPI;

import e.c.d_2;
import e.c.g_2;

/**
 * dagger provider
 */
public final class RestaurantInfoFactory implements d_2<RecommendedMenuState> {
  /**
   * Produces RecommendedMenuState through createRecommendedMenuRepository, which needs both the
   * restaurants API and the app configuration.
   */
  private final RestaurantModule module;

  private final g.a.a_2<RestaurantsAPI> restaurantsApiProvider;

  private final g.a.a_2<AppConfiguration> appConfigurationProvider;

  public RestaurantInfoFactory(RestaurantModule module,
      g.a.a_2<RestaurantsAPI> restaurantsApiProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Both providers are resolved in argument order on every call, before the module runs.
   */
  @Override
  public RecommendedMenuState get() {
    return provideRestaurantInfo(module, restaurantsApiProvider.get(), appConfigurationProvider.get());
  }

  public static RestaurantInfoFactory create(RestaurantModule module,
      g.a.a_2<RestaurantsAPI> restaurantsApiProvider,
      g.a.a_2<AppConfiguration> appConfigurationProvider) {
    return new RestaurantInfoFactory(module, restaurantsApiProvider, appConfigurationProvider);
  }

  /**
   * Static form for callers already holding both dependencies. The argument order follows
   * createRecommendedMenuRepository.
   */
  public static RecommendedMenuState provideRestaurantInfo(RestaurantModule instance,
      RestaurantsAPI restaurantsAPI, AppConfiguration appConfiguration) {
    return g_2.f(instance.createRecommendedMenuRepository(restaurantsAPI, appConfiguration));
  }
}
