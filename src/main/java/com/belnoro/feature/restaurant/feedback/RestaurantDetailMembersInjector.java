/*
 * Assigns the given RestaurantsAPI, without any null check, to the service field of a
 * RatingRepositoryImpl.
 */
package com.belnoro.feature.restaurant.feedback;

import com.belnoro.service.restaurant.RestaurantsAPI;

public final class RestaurantDetailMembersInjector {
    public static void setRestaurantsApi(RatingRepositoryImpl instance, RestaurantsAPI restaurantsAPI) {
        instance.service = restaurantsAPI;
    }
}
