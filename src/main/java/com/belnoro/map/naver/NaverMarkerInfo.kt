/*
 * Data class that pairs a Naver map marker with its Long id.
 */
package com.belnoro.map.naver

import com.naver.maps.map.overlay.Marker

data class NaverMarkerInfo(
    val id: Long,
    val marker: Marker
)
