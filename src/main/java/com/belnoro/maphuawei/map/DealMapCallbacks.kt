/*
 * Two calls the map controller takes from the binder: draw a list of markers, and react to a new
 * location.
 */
package com.belnoro.maphuawei.map

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.maphuawei.HuaweiDealMarkerInfo

interface DealMapCallbacks {
    fun addMarkers(markers: List<HuaweiDealMarkerInfo>)
    fun onLocationChanged(lng: BelnoroLatLng?)
}
