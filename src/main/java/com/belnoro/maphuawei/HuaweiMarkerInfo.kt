/*
 * Pairs a numeric id with the marker options drawn for it.
 */
package com.belnoro.maphuawei

import com.huawei.hms.maps.model.MarkerOptions

data class HuaweiMarkerInfo(
    val id: Long,
    val marker: MarkerOptions
)
