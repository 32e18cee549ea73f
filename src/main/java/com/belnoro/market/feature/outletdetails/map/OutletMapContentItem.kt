/*
 * Pairs a list of outlet items with the index of the selected one.
 */
package com.belnoro.market.feature.outletdetails.map

import com.belnoro.market.feature.outletdetails.OutletDetailsItem

data class OutletMapContentItem(val selectedPosition: Int, val list: List<OutletDetailsItem>)
