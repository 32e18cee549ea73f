/*
 * Two static setters write straight into a FeedbackListRepositoryImpl: one stores a
 * ResourceProvider in resourceService, the other a RestaurantsAPI in service. Neither checks for
 * null.
 */
package com.belnoro.feature.restaurant.feedback;

import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.service.restaurant.RestaurantsAPI;

public final class RestaurantMembersInjector {
    public static void setPresenterSettings(FeedbackListRepositoryImpl instance, ResourceProvider resourceProvider) {
        instance.resourceService = resourceProvider;
    }

    public static void setRestaurantsApi(FeedbackListRepositoryImpl instance, RestaurantsAPI restaurantsAPI) {
        instance.service = restaurantsAPI;
    }
}
