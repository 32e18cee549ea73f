/*
 * Lets the binder push location changes and built markers to the map without knowing its
 * implementation.
 */
package com.belnoro.map.google.deal

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.map.google.GoogleDealMarkerInfo

interface GoogleDealMapView {
    fun onLocationChanged(lng: BelnoroLatLng?)
    fun addMarkers(markers: List<GoogleDealMarkerInfo>)
}
