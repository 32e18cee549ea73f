/*
 * Pairs an outlet's numeric id with the marker options drawn for it.
 */
package com.belnoro.maphuawei

import com.huawei.hms.maps.model.MarkerOptions

data class HuaweiOutletMarkerInfo(
    val id: Long,
    val marker: MarkerOptions
)
