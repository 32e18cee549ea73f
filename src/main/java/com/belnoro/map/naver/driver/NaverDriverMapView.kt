/*
 * Contract for a view that displays a list of driver markers.
 */
package com.belnoro.map.naver.driver

import com.belnoro.map.DriverMarker

interface NaverDriverMapView {

    fun showPoints(points: List<DriverMarker>)

}
