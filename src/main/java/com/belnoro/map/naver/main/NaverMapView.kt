/*
 * Map operations that the binder calls from LiveData observers: replacing or updating markers,
 * moving or fitting the camera, showing the location and reporting camera state.
 */
package com.belnoro.map.naver.main

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.naver.NaverMarkerInfo
import com.naver.maps.geometry.LatLngBounds

interface NaverMapView {
    fun addMarkers(markers: List<NaverMarkerInfo>)
    fun moveToPosition(locationBelnoro: BelnoroMapCenterLocation)
    fun onCameraPositionChanged()
    fun showMyLocation(location: BelnoroLatLng)
    fun zoomInBounds(it: LatLngBounds?)
    fun updateMarker(markerInfo: NaverMarkerInfo)
}
