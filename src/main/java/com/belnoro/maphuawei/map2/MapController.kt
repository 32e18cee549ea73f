/*
 * Operations the binder calls to draw outlet markers, move the camera to a location and show the
 * user's position.
 */
package com.belnoro.maphuawei.map2

import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.maphuawei.HuaweiOutletMarkerInfo

interface MapController {
    fun updateMarker(markerInfo: HuaweiOutletMarkerInfo)
    fun addMarkers(markerInfoList: List<HuaweiOutletMarkerInfo>)
    fun moveToPosition(centerLocation: BelnoroMapCenterLocation)
    fun showMyLocation()
}
