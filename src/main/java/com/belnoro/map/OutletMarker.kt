/*
 * Outlet marker value in which outletId and bitmap may be null. Its toString prints all five
 * properties under a prefixed name.
 */
package com.belnoro.map

import android.graphics.Bitmap

data class OutletMarker(val outletId: Long?, val lat: Double, val lon: Double, val isClosest: Boolean, val bitmap: Bitmap?) {
    override fun toString(): String =
        "BelnoroOutletMarker(outletId=$outletId, lat=$lat, lon=$lon, isClosest=$isClosest, bitmap=$bitmap)"
}
