/*
 * Stores the given ResourceProvider, without a null check, in the resources field of a
 * RestaurantTabsAdapter.
 */
package com.belnoro.feature.restaurant.tabs;

import com.belnoro.core.resources.ResourceProvider;

public final class RestaurantTabMembersInjector {
    public static void setTabSettings(RestaurantTabsAdapter instance, ResourceProvider resourceProvider) {
        instance.resources = resourceProvider;
    }
}
