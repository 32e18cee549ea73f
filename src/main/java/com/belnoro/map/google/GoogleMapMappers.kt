/*
 * Maps Google Marker and LatLng to app models, copying coordinates unchanged.
 */
package com.belnoro.map.google

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMarker
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

fun Marker.toBelnoroMarker(): BelnoroMarker {
    // The marker's tag must hold a Long id; a null or non-Long tag throws at the cast.
    return BelnoroMarker(
        id = tag as Long,
        lat = position.latitude,
        lon = position.longitude
    )
}

fun LatLng.toBelnoroLatLng(): BelnoroLatLng {
    return BelnoroLatLng(lat = latitude, lon = longitude)
}
