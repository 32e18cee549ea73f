/*
 * Map operations that the binder drives: drawing or replacing markers, moving the camera, showing
 * the user's location and hiding the outlet list.
 */
package com.belnoro.map.naver.outlet

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.map.naver.NaverOutletMarkerInfo

interface NaverOutletMapView {
	fun addMarkers(markerInfos: List<NaverOutletMarkerInfo>)
	fun moveToPosition(centerLocation: BelnoroMapCenterLocation)
	fun updateMarkerToMap(markerInfo: NaverOutletMarkerInfo)
	fun showMyLocation(belnoroLatLng: BelnoroLatLng)
	fun hideOutletList()
}
