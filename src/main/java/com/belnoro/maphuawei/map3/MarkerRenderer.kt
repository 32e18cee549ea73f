/*
 * Contract for showing a single restaurant marker.
 */
package com.belnoro.maphuawei.map3

import com.belnoro.maphuawei.HuaweiRestaurantMarkerInfo as Restaurant

interface MarkerRenderer {
    fun renderMarker(marker: Restaurant)
}
