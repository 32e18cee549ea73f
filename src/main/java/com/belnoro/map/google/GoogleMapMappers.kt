package com.belnoro.map.google

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMarker
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

fun Marker.toBelnoroMarker(): BelnoroMarker {
    return BelnoroMarker(
        id = tag as Long,
        latitude = position.latitude,
        longitude = position.longitude
    )
}

fun LatLng.toBelnoroLatLng(): BelnoroLatLng {
    return BelnoroLatLng(latitude = latitude, longitude = longitude)
}
