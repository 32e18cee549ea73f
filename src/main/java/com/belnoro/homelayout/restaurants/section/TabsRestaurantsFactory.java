/*
 * Builds RestaurantsSectionRepositoryImpl instances from the restaurants API, the reservations
 * product type and location services. get() resolves the three Providers and passes the values to
 * newInstance, so each call creates a separate repository.
 */
package com.belnoro.homelayout.restaurants.section;

import com.belnoro.core.HomeLayoutProductTypes;
import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.service.restaurant.HomeLayoutRestaurantsAPI;

import javax.inject.Provider;

public final class TabsRestaurantsFactory implements dagger.internal.Factory<RestaurantsSectionRepositoryImpl> {
  private final Provider<HomeLayoutRestaurantsAPI> restaurantsApi;

  private final Provider<HomeLayoutProductTypes.Reservations> reservations;

  private final Provider<BelnoroLocationServices> dataSource;

  public TabsRestaurantsFactory(Provider<HomeLayoutRestaurantsAPI> restaurantsApi,
      Provider<HomeLayoutProductTypes.Reservations> reservations,
      Provider<BelnoroLocationServices> dataSource) {
    this.restaurantsApi = restaurantsApi;
    this.reservations = reservations;
    this.dataSource = dataSource;
  }

  public static TabsRestaurantsFactory create(Provider<HomeLayoutRestaurantsAPI> restaurantsApi,
      Provider<HomeLayoutProductTypes.Reservations> reservations,
      Provider<BelnoroLocationServices> dataSource) {
    return new TabsRestaurantsFactory(restaurantsApi, reservations, dataSource);
  }

  /**
   * The order is API, reservations, location services. HomeRestaurantsFactory takes location
   * services second instead, so keep this order aligned with the RestaurantsSectionRepositoryImpl
   * constructor.
   */
  public static RestaurantsSectionRepositoryImpl newInstance(HomeLayoutRestaurantsAPI restaurantsApi,
      HomeLayoutProductTypes.Reservations reservations, BelnoroLocationServices dataSource) {
    return new RestaurantsSectionRepositoryImpl(restaurantsApi, reservations, dataSource);
  }

  @Override
  public RestaurantsSectionRepositoryImpl get() {
    // Resolution follows argument order, so the API Provider is asked first.
    return newInstance(restaurantsApi.get(), reservations.get(), dataSource.get());
  }
}
