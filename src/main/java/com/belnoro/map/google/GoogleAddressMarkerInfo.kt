/*
 * Pairs Google Maps marker options with a zoom level for an address.
 */
package com.belnoro.map.google

import com.google.android.gms.maps.model.MarkerOptions

data class GoogleAddressMarkerInfo(
    val markerOptions: MarkerOptions,
    val zoom: Double
)
