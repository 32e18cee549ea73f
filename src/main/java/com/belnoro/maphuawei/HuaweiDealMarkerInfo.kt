/*
 * Bundles deal marker options with a flag marking the closest one.
 */
package com.belnoro.maphuawei

import com.huawei.hms.maps.model.MarkerOptions

data class HuaweiDealMarkerInfo(
    val markerOptions: MarkerOptions,
    val isClosest: Boolean
)
