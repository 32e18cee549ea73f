/*
 * Lets the binder hand over a marker without touching the map.
 */
package com.belnoro.map.google.restaurant

import com.belnoro.map.google.GoogleRestaurantMarkerInfo

interface GoogleRestaurantMapView {
    fun showRestaurantOnMap(marker: GoogleRestaurantMarkerInfo)
}
