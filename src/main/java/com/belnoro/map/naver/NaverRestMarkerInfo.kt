/*
 * Holds a Naver map marker alongside a Double zoom level value.
 */
package com.belnoro.map.naver

import com.naver.maps.map.overlay.Marker

data class NaverRestMarkerInfo(
    val marker: Marker,
    val zoom: Double
)
