/*
 * Operations the binder calls on the map view to move the camera, show the user location and draw
 * outlet markers.
 */
package com.belnoro.map.google.outlet

import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.google.GoogleOutletMarkerInfo

interface GoogleOutletMapView {
    fun hideOutletList()
    fun showMyLocation()
    fun moveToPosition(centerLocation: BelnoroMapCenterLocation)
    fun updateMarkerToMap(markerInfo: GoogleOutletMarkerInfo)
    fun addMarkers(markerInfoList: List<GoogleOutletMarkerInfo>)
}
