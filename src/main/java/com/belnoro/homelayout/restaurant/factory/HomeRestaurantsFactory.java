/*
 * Supplies HomeRestaurantsViewModel instances through dagger.internal.Factory. create only stores
 * four Providers. Each get() resolves all four and passes the results to newInstance, which calls
 * the view model constructor. Nothing is cached, so every get() call builds a new view model.
 */
package com.belnoro.homelayout.restaurant.factory;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.recentlyviewed.RecentlyViewedService;
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import javax.inject.Provider;

public final class HomeRestaurantsFactory implements dagger.internal.Factory<HomeRestaurantsViewModel> {
  private final Provider<HomeLayoutRestaurantsAPI> restaurantsApi;

  private final Provider<BelnoroLocationServices> dataSource;

  private final Provider<RecentlyViewedService> cache;

  private final Provider<HomeLayoutProductTypes.Reservations> reservations;

  public HomeRestaurantsFactory(
      Provider<HomeLayoutRestaurantsAPI> restaurantsApi,
      Provider<BelnoroLocationServices> dataSource,
      Provider<RecentlyViewedService> cache,
      Provider<HomeLayoutProductTypes.Reservations> reservations) {
    this.restaurantsApi = restaurantsApi;
    this.dataSource = dataSource;
    this.cache = cache;
    this.reservations = reservations;
  }

  public static HomeRestaurantsFactory create(
      Provider<HomeLayoutRestaurantsAPI> restaurantsApi,
      Provider<BelnoroLocationServices> dataSource,
      Provider<RecentlyViewedService> cache,
      Provider<HomeLayoutProductTypes.Reservations> reservations) {
    return new HomeRestaurantsFactory(restaurantsApi, dataSource, cache, reservations);
  }

  /**
   * Builds the view model from values that are already resolved, bypassing the Providers. The
   * arguments go by position, so their order must match the HomeRestaurantsViewModel constructor.
   */
  public static HomeRestaurantsViewModel newInstance(HomeLayoutRestaurantsAPI restaurantsApi,
      BelnoroLocationServices dataSource, RecentlyViewedService cache,
      HomeLayoutProductTypes.Reservations reservations) {
    return new HomeRestaurantsViewModel(restaurantsApi, dataSource, cache, reservations);
  }

  @Override
  public HomeRestaurantsViewModel get() {
    // Resolves in argument order: API, location services, recently viewed service, then
    // reservations. If one Provider throws, the constructor is never reached.
    return newInstance(restaurantsApi.get(), dataSource.get(), cache.get(), reservations.get());
  }
}
