/*
 * Holds an outlet's Long id together with its Google Maps marker options.
 */
package com.belnoro.map.google

import com.google.android.gms.maps.model.MarkerOptions

data class GoogleOutletMarkerInfo(
    val id: Long,
    val marker: MarkerOptions
)
