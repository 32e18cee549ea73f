package com.belnoro.market.feature.dealslist.filter

import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import kotlinx.coroutines.CoroutineScope

interface DealListFilterRepository: ErrorRepository<List<DealListFilterItem>> {

    val state: MutableLiveData<DealListFilterEvent>

    fun items(): MutableLiveData<List<DealListFilterItem>>

    /**
     * The sets hold merchant ids, matching DealListFilterItem.Merchant.id.
     */
    fun restoreSelection(merchants: Set<Long>, scope: CoroutineScope)

    fun applySelection(merchants: Set<Long>, scope: CoroutineScope)

    fun clearSelection(merchants: Set<Long>)
}
