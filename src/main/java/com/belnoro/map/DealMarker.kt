/*
 * Deal marker value whose bitmap may be null. Its toString prints all four properties under a
 * prefixed name.
 */
package com.belnoro.map

import android.graphics.Bitmap

data class DealMarker(val lat: Double, val lon: Double, val isClosest: Boolean, val bitmap: Bitmap?) {
    override fun toString(): String = "BelnoroDealMarker(lat=$lat, lon=$lon, isClosest=$isClosest, bitmap=$bitmap)"
}
