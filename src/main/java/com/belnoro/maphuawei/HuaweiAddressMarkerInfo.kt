/*
 * Pairs marker options with the zoom level the camera animates to.
 */
package com.belnoro.maphuawei

import com.huawei.hms.maps.model.MarkerOptions

data class HuaweiAddressMarkerInfo (val markerOptions: MarkerOptions, val zoom: Double)
