/*
 * Holds a Naver map marker together with a boolean isClosest flag.
 */
package com.belnoro.map.naver

import com.naver.maps.map.overlay.Marker

data class NaverDealMarkerInfo(
    val marker: Marker,
    val isClosest: Boolean
)
