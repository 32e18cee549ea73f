/*
 * Builds a RestaurantMapViewModel from map data and a location flag fixed at construction, plus
 * services supplied when the map is created.
 */
package com.belnoro.feature.restaurant.map.factory

import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurant.map.RestaurantMapData
import com.belnoro.feature.restaurant.map.RestaurantMapViewModel

class MapFactory(private val data: RestaurantMapData, private val locationEnabled: Boolean) {

    /**
     * Each call constructs a new view model, and every map it creates shares the same data and
     * locationEnabled.
     */
    fun createMap(resourceService: ResourceProvider,
                  belnoroLocationServices: BelnoroLocationServices): RestaurantMapViewModel {
        return RestaurantMapViewModel(resourceService, data, locationEnabled, belnoroLocationServices)
    }

}
