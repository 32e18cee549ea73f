/*
 * Contract for a paged deal list; fetching defaults to page one.
 */
package com.belnoro.market.feature.dealslist

import com.belnoro.coreui.errorloading.ErrorRepository

interface DealListView : ErrorRepository<List<DealsCardItem?>?> {

    fun fetchDeals(page: Int = 1)
}
