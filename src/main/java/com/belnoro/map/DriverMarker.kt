/*
 * Driver marker value with a required bitmap. Its toString prints every property.
 */
package com.belnoro.map

import android.graphics.Bitmap

data class DriverMarker(val lat: Double, val lon: Double, val bitmap: Bitmap) {
    override fun toString(): String = "BelnoroDriverMarker(lat=$lat, lon=$lon, bitmap=$bitmap)"
}
