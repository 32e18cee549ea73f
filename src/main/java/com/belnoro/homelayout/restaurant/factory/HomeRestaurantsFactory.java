package com.belnoro.homelayout.restaurant.factory;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.recentlyviewed.RecentlyViewedService;
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import g.a.a_2;

/**
 * Builds a HomeRestaurantsViewModel from four held dependencies. Nothing is cached, so each get()
 * yields a fresh view model.
 */
public final class HomeRestaurantsFactory implements e.c.d_2<HomeRestaurantsViewModel> {
  private final a_2<HomeLayoutRestaurantsAPI> restaurantsApi;

  private final a_2<BelnoroLocationServices> dataSource;

  private final a_2<RecentlyViewedService> cache;

  private final a_2<HomeLayoutProductTypes.Reservations> reservations;

  public HomeRestaurantsFactory(
      a_2<HomeLayoutRestaurantsAPI> restaurantsApi,
      a_2<BelnoroLocationServices> dataSource,
      a_2<RecentlyViewedService> cache,
      a_2<HomeLayoutProductTypes.Reservations> reservations) {
    this.restaurantsApi = restaurantsApi;
    this.dataSource = dataSource;
    this.cache = cache;
    this.reservations = reservations;
  }

  public static HomeRestaurantsFactory create(
      a_2<HomeLayoutRestaurantsAPI> restaurantsApi,
      a_2<BelnoroLocationServices> dataSource,
      a_2<RecentlyViewedService> cache,
      a_2<HomeLayoutProductTypes.Reservations> reservations) {
    return new HomeRestaurantsFactory(restaurantsApi, dataSource, cache, reservations);
  }

  /**
   * Arguments are positional, so this order must match the HomeRestaurantsViewModel constructor.
   */
  public static HomeRestaurantsViewModel newInstance(HomeLayoutRestaurantsAPI restaurantsApi,
      BelnoroLocationServices dataSource, RecentlyViewedService cache,
      HomeLayoutProductTypes.Reservations reservations) {
    return new HomeRestaurantsViewModel(restaurantsApi, dataSource, cache, reservations);
  }

  @Override
  public HomeRestaurantsViewModel get() {
    // Each dependency is resolved here, left to right, on every call. A null holder is not
    // rejected by the constructor and fails only at this point.
    return newInstance(restaurantsApi.get(), dataSource.get(), cache.get(), reservations.get());
  }
}
