package com.belnoro.feature.restaurant.about.map

import com.belnoro.feature.restaurant.map.RestaurantMapData

/**
 * MapBinder calls this once for each non-null mapEvent value.
 */
interface MapNavigator {

    /**
     * Shows the Map Activity
     * @param mapData RestaurantMapData the data object to show in the map
     */
    fun showMap(mapData: RestaurantMapData)
}
