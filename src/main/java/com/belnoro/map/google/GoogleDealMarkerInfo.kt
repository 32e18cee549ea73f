/*
 * Bundles Google Maps marker options with a boolean flag for the closest marker.
 */
package com.belnoro.map.google

import com.google.android.gms.maps.model.MarkerOptions

data class GoogleDealMarkerInfo(
    val markerOptions: MarkerOptions,
    val isClosest: Boolean
)
