/*
 * Declares the filter screen's data source: observable merchant items and events, plus loading of
 * merchants and deal counts on a caller-given CoroutineScope.
 */
package com.belnoro.market.feature.dealslist.filter

import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import kotlinx.coroutines.CoroutineScope

interface DealListFilterRepository: ErrorRepository<List<DealListFilterItem>?> {

    val state: MutableLiveData<DealListFilterEvent>

    val items: MutableLiveData<List<DealListFilterItem>?>

    fun fetchDealMerchants(selectedMerchants: Set<Long>, coroutineScope: CoroutineScope)

    fun fetchDealsCount(merchantIDs: Set<Long>, coroutineScope: CoroutineScope)

    fun updateSelectedMerchants(selectedMerchants: Set<Long>)
}
