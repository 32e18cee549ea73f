/*
 * Exposes a RestaurantMapViewModel through one read-only property.
 */
package com.belnoro.feature.restaurant.map.factory

import com.belnoro.feature.restaurant.map.RestaurantMapViewModel

interface MapProvider {
    val map: RestaurantMapViewModel
}
