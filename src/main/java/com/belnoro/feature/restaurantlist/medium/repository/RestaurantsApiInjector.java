/*
 * Injects a RestaurantsAPI into an existing RestaurantMediumRepositoryImpl by assigning its
 * restaurantAPI field directly.
 */
package com.belnoro.feature.restaurantlist.medium.repository;

import com.belnoro.service.restaurant.RestaurantsAPI;

public final class RestaurantsApiInjector {
  public static void injectRestaurantAPI(RestaurantMediumRepositoryImpl instance,
      RestaurantsAPI restaurantAPI) {
    instance.restaurantAPI = restaurantAPI;
  }
}
