package com.belnoro.feature.restaurant.map.factory;

import com.belnoro.core.location.BelnoroLocationServices;
import com.belnoro.core.resources.ResourceProvider;
import com.belnoro.feature.restaurant.map.RestaurantMapViewModel;
import e.c.d_2;
import e.c.g_2;

public final class MapFactory2 implements d_2<RestaurantMapViewModel> {
    @Override
    public RestaurantMapViewModel get() {
        return provideMap(null, null, null);
    }

    /**
     * mapFactory is dereferenced, so a null value throws NullPointerException. The other two
     * arguments go straight to createMap.
     */
    public static RestaurantMapViewModel provideMap(MapFactory mapFactory, ResourceProvider resourceProvider, BelnoroLocationServices belnoroLocationServices) {
        return g_2.f(mapFactory.createMap(resourceProvider, belnoroLocationServices));
    }
}
