/*
 * Converts Huawei map coordinates and markers into the app's BelnoroLatLng and BelnoroMarker
 * models, copying latitude and longitude field by field.
 */
package com.belnoro.maphuawei

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMarker
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker

fun LatLng.toBelnoroLatLng(): BelnoroLatLng{
    return BelnoroLatLng(lat = latitude, lon = longitude)
}

/**
 * The marker tag must hold a Long, because a null or differently typed tag makes the cast throw.
 */
fun Marker.toBelnoroMarker(): BelnoroMarker {
    return BelnoroMarker(
        id = tag as Long,
        lat = position.latitude,
        lon = position.longitude
    )
}
