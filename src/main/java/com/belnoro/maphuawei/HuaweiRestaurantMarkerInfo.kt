/*
 * Holds restaurant marker options together with a zoom level stored as a Double.
 */
package com.belnoro.maphuawei

import com.huawei.hms.maps.model.MarkerOptions

data class HuaweiRestaurantMarkerInfo(
    val markerOptions: MarkerOptions,
    val zoom: Double
)
