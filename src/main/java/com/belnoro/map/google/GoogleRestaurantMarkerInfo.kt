/*
 * Pairs Google Maps marker options with a zoom level for a restaurant.
 */
package com.belnoro.map.google

import com.google.android.gms.maps.model.MarkerOptions

data class GoogleRestaurantMarkerInfo(
    val markerOptions: MarkerOptions,
    val zoom: Double
)
