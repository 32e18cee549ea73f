/*
 * Contract for closing the filter screen and handing the chosen filters back.
 */
package com.belnoro.market.feature.dealslist.filter

import com.belnoro.market.feature.dealslist.list.DealListFilters

interface FilterResultNavigator {
    fun finishWithResult(filters: DealListFilters)
}
