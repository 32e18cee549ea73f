/*
 * Contract for the view that draws a prepared Naver restaurant marker.
 */
package com.belnoro.map.naver.restaurant

import com.belnoro.map.naver.NaverRestMarkerInfo

interface NaverRestaurantMapView {

    fun showRestaurantOnMap(mark : NaverRestMarkerInfo)
}
