/*
 * Same shape as NaverMarkerInfo: a Long id paired with a Naver marker.
 */
package com.belnoro.map.naver

import com.naver.maps.map.overlay.Marker

data class NaverOutletMarkerInfo(
    val id: Long,
    val marker: Marker
)
