/*
 * Supplies a RestaurantTabsViewModel from a RestaurantDetailContract and a RestaurantAnalytics
 * instance. These are resolved from suppliers on each get and passed to
 * RestaurantModule.createRestaurantSearchRepository through the static provideRestaurantMenu. The
 * RestaurantAnalytics supplier is typically backed by a factory such as
 * RestaurantRepositoryProvider.
 */
package com.belnoro.di.restaurant;

import com.belnoro.feature.restaurant.RestaurantDetailContract;
import com.belnoro.feature.restaurant.analytics.RestaurantAnalytics;
import com.belnoro.feature.restaurant.tabs.RestaurantTabsViewModel;

public final class RestaurantMenuProvider implements dagger.internal.Factory<RestaurantTabsViewModel> {
  private final RestaurantModule module;

  private final javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider;

  private final javax.inject.Provider<RestaurantAnalytics> menuRepositoryProvider;

  public RestaurantMenuProvider(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RestaurantAnalytics> menuRepositoryProvider) {
    this.module = module;
    this.restaurantFeatureProvider = restaurantFeatureProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  @Override
  public RestaurantTabsViewModel get() {
    // Both suppliers are resolved on every call; this class holds no cached view model.
    return provideRestaurantMenu(module, restaurantFeatureProvider.get(), menuRepositoryProvider.get());
  }

  public static RestaurantMenuProvider create(RestaurantModule module,
      javax.inject.Provider<RestaurantDetailContract> restaurantFeatureProvider,
      javax.inject.Provider<RestaurantAnalytics> menuRepositoryProvider) {
    return new RestaurantMenuProvider(module, restaurantFeatureProvider, menuRepositoryProvider);
  }

  public static RestaurantTabsViewModel provideRestaurantMenu(RestaurantModule module,
      RestaurantDetailContract restaurantFeature, RestaurantAnalytics menuRepository) {
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
    return dagger.internal.Preconditions.<RestaurantTabsViewModel>checkNotNullFromProvides(module.createRestaurantSearchRepository(restaurantFeature, menuRepository));
  }
}
