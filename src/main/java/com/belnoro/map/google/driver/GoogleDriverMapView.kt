/*
 * Contract for a map view that displays a list of driver markers.
 */
package com.belnoro.map.google.driver

import com.belnoro.map.DriverMarker

interface GoogleDriverMapView {
    fun showPoints(points: List<DriverMarker>)
}
