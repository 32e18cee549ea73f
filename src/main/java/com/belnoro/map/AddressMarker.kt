/*
 * Immutable marker value whose toString prints every property under a prefixed name.
 */
package com.belnoro.map

import android.graphics.Bitmap

data class AddressMarker(val lat: Double, val lon: Double, val zoom: Double, val bitmap: Bitmap) {
    override fun toString(): String = "BelnoroAddressMarker(lat=$lat, lon=$lon, zoom=$zoom, bitmap=$bitmap)"
}
