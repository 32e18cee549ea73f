/*
 * Map operations the binder drives: replacing or restyling markers, moving the camera, enabling
 * the my-location layer and fitting bounds.
 */
package com.belnoro.map.google.main

import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.google.GoogleMarkerInfo
import com.google.android.gms.maps.model.LatLngBounds

interface GoogleMapView {
    fun addMarkers(markerInfos: List<GoogleMarkerInfo>)
    fun updateMarker(markerInfo: GoogleMarkerInfo)
    fun moveToPosition(locationBelnoro: BelnoroMapCenterLocation)
    fun showMyLocation()
    fun zoomInBounds(bounds: LatLngBounds?)
}
