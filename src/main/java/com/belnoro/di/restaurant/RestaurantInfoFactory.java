/*
 * Supplies RecommendedMenuState from RestaurantModule.createRecommendedMenuRepository, fed by a
 * RestaurantsAPI and an AppConfiguration. get() resolves both providers on each call and delegates
 * to the static provideRestaurantInfo, which throws NullPointerException if the module returns
 * null.
 */
package com.belnoro.di.restaurant;

import com.belnoro.core.service.appconfiguration.AppConfiguration;
import com.belnoro.feature.restaurant.menu.RecommendedMenuState;
import com.belnoro.service.restaurant.RestaurantsAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger provider
 */
public final class RestaurantInfoFactory implements Factory<RecommendedMenuState> {
  private final RestaurantModule module;

  /**
   * In the restaurant component, both inputs are bridge providers that query AppComponent on every
   * get(). This factory takes no RestaurantDetailContract.
   */
  private final javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider;

  private final javax.inject.Provider<AppConfiguration> appConfigurationProvider;

  public RestaurantInfoFactory(RestaurantModule module,
      javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.restaurantsApiProvider = restaurantsApiProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public RecommendedMenuState get() {
    return provideRestaurantInfo(module, restaurantsApiProvider.get(), appConfigurationProvider.get());
  }

  public static RestaurantInfoFactory create(RestaurantModule module,
      javax.inject.Provider<RestaurantsAPI> restaurantsApiProvider,
      javax.inject.Provider<AppConfiguration> appConfigurationProvider) {
    return new RestaurantInfoFactory(module, restaurantsApiProvider, appConfigurationProvider);
  }

  /**
   * In the component, the cached result feeds RestaurantDetailsProvider, which builds
   * RestaurantMenuViewModel from it.
   */
  public static RecommendedMenuState provideRestaurantInfo(RestaurantModule instance,
      RestaurantsAPI restaurantsAPI, AppConfiguration appConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.createRecommendedMenuRepository(restaurantsAPI, appConfiguration));
  }
}
