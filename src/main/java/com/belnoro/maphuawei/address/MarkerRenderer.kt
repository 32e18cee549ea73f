/*
 * Contract for drawing address marker info onto a map.
 */
package com.belnoro.maphuawei.address

import com.belnoro.maphuawei.HuaweiAddressMarkerInfo

interface MarkerRenderer {

    fun render(marker: HuaweiAddressMarkerInfo)
}
