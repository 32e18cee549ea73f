/*
 * Pairs a Long identifier with the Google Maps marker options for it.
 */
package com.belnoro.map.google

import com.google.android.gms.maps.model.MarkerOptions

data class GoogleMarkerInfo(
    val id: Long,
    val marker: MarkerOptions
)
