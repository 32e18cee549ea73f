/*
 * Calls the binder makes to draw deal markers and react to location updates.
 */
package com.belnoro.map.naver.deal

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.naver.NaverDealMarkerInfo

interface NaverDealMapView {

    fun addMarkers(markers: List<NaverDealMarkerInfo>)

    fun onLocationChanged(lng: BelnoroLatLng?)
}
