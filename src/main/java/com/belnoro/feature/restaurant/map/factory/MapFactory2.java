/*
 * Turns a MapFactory plus a ResourceProvider and a location service into a RestaurantMapViewModel
 * by calling createMap, and throws if createMap returns null.
 */
package com.belnoro.feature.restaurant.map.factory;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurant.map.RestaurantMapViewModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFactory2 implements Factory<RestaurantMapViewModel> {
    @Override
    public RestaurantMapViewModel get() {
        return provideMap(null, null, null);
    }

    public static RestaurantMapViewModel provideMap(MapFactory mapFactory, ResourceProvider resourceProvider, BelnoroLocationServices belnoroLocationServices) {
        // The last two arguments go to createMap unchecked; only the returned view model is
        // null-checked.
        return Preconditions.checkNotNullFromProvides(mapFactory.createMap(resourceProvider, belnoroLocationServices));
    }
}
