/*
 * Marker value holding a position, a zoom and an optional bitmap. Its toString uses a prefixed
 * name.
 */
package com.belnoro.map

import android.graphics.Bitmap

data class RestDetailsMarker(val lat: Double, val lon: Double, val zoom: Double, val bitmap: Bitmap?) {
    override fun toString(): String = "BelnoroRestDetailsMarker(lat=$lat, lon=$lon, zoom=$zoom, bitmap=$bitmap)"
}
