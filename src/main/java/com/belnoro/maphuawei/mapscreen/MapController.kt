/*
 * Camera and marker commands the map screen issues, implemented here by HuaweiMapController.
 */
package com.belnoro.maphuawei.mapscreen

import com.belnoro.core.model.BelnoroMapCenterLocation
import com.belnoro.maphuawei.HuaweiMarkerInfo
import com.huawei.hms.maps.model.LatLngBounds

interface MapController {
  fun zoomToBounds(bounds: LatLngBounds?)
  fun addMarkers(markerInfos: List<HuaweiMarkerInfo>)
  fun updateMarker(markerInfo: HuaweiMarkerInfo)
  fun moveToPosition(locationBelnoro: BelnoroMapCenterLocation)
  fun showMyLocation()
}
