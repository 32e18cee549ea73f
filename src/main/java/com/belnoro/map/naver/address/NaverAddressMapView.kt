/*
 * Contract the binder uses to draw a marker on the map.
 */
package com.belnoro.map.naver.address

import com.belnoro.map.naver.NaverRestMarkerInfo

interface NaverAddressMapView {
    fun showAddressOnMap(marker: NaverRestMarkerInfo)
}
