/*
 * Converts a coordinate pair into an Android Location with an empty provider name.
 */
package com.belnoro.core.common.datetime

import android.location.Location
import com.belnoro.core.model.BelnoroLatLng

fun BelnoroLatLng.toLocation() : Location {
    val location = Location("")
    location.latitude = lat
    location.longitude = lon
    return location
}
