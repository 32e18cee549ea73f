/*
 * Loads a city's merchant list and deal counts from DealsAPI and exposes them as LiveData for the
 * filter screen. fetchDealMerchants turns the merchant DTOs into filter items headed by a section
 * row, publishes them unchecked, then applies the selection through updateSelectedMerchants.
 * fetchDealsCount turns the count response into an event on state. Failures from either request go
 * to error, and retry repeats the merchant fetch with the last selection it was given.
 */
package com.belnoro.market.feature.dealslist.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.dealslist.list.DealListFilters
import com.belnoro.market.model.api.DealMerchantsDTO
import com.belnoro.market.model.api.DealsCountDTO
import com.belnoro.market.service.deals.DealsAPI
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope

class DealListFilterRepositoryImpl(
    private val api: DealsAPI,
    private val appConfig: AppConfiguration,
    private val resources: Provider<ResourceProvider>,
    private val preFilters: DealListFilters
) : DealListFilterRepository {

    /**
     * Selection from the latest fetchDealMerchants call. It is null until the first fetch, and
     * retry treats null as an empty set.
     */
    private var selectedMerchantIds: Set<Long>? = null

    private val itemsData = MutableLiveData<List<DealListFilterItem>?>()
    /**
     * items and data return the same MutableLiveData, so anything written through items is what
     * observers of data see.
     */
    override val items: MutableLiveData<List<DealListFilterItem>?>
        get() = itemsData
    override val data: LiveData<List<DealListFilterItem>?>
        get() = itemsData

    private val errorData = MutableLiveData<ErrorResponse>()
    override val error: LiveData<ErrorResponse>
        get() = errorData

    private val stateData = MutableLiveData<DealListFilterEvent>()
    override val state: MutableLiveData<DealListFilterEvent>
        get() = stateData

    /**
     * Maps the current list to new checked flags. Each merchant is checked when its id is in the
     * set, and the section's showSelectAll is true only when the set is empty. With {3}, merchant
     * 3 is checked and showSelectAll is false; with {}, every merchant is unchecked and
     * showSelectAll is true. A null list stays null, and any other item type throws.
     */
    override fun updateSelectedMerchants(selectedMerchants: Set<Long>) {
        val hasMoreSelected = selectedMerchants.isNotEmpty()
        items.setValueAsync { list ->
            list?.map {
                when (it) {
                    is DealListFilterItem.Merchant -> it.copy(checked = selectedMerchants.contains(it.id))
                    is DealListFilterItem.Section -> it.copy(showSelectAll = !hasMoreSelected)
                    else -> throw Exception("unsupported type")
                }
            }
        }
    }

    /**
     * dealDate is always sent as null. A result lands in state, and a failure lands in error.
     */
    override fun fetchDealsCount(merchantIDs: Set<Long>, coroutineScope: CoroutineScope) {
        // In the preprocessing below, a null response body yields null instead of an event.
        api.getDealsCount(
            cityId = appConfig.cityId,
            dealDate = null,
            merchantIds = merchantIDs
        ).enqueueWithProcessing(
            preProcessing = { data ->
                data?.run { toDealsCountEvent(this) }
            },
            success = { stateData.value = it },
            fail = {
                errorData.value = it
                timber.log.Timber.d(it.throwable)
            },
            coroutineScope = coroutineScope
        )
    }

    override fun fetchDealMerchants(selectedMerchants: Set<Long>, coroutineScope: CoroutineScope) {
        // Stored before the request is sent, so retry can reuse it if this call fails.
        selectedMerchantIds = selectedMerchants
        // On success the unchecked list is published first and the selection is applied to it
        // afterwards. Applying it earlier would act on the previous list.
        api.getDealMerchants(appConfig.cityId).enqueueWithProcessing(
            preProcessing = { data -> data?.run { toFilterItems(this) } },
            success = {
                itemsData.value = it
                updateSelectedMerchants(selectedMerchants)
            },
            fail = {
                errorData.value = it
                timber.log.Timber.d(it.throwable)
            },
            coroutineScope = coroutineScope
        )
    }

    /**
     * Does nothing when no scope is given.
     */
    override fun retry(coroutineScope: CoroutineScope?) {
        coroutineScope?.run { fetchDealMerchants(selectedMerchantIds.orEmpty(), this) }
    }

    private fun toFilterItems(list: List<DealMerchantsDTO>): List<DealListFilterItem> {
        val finalList =
            list.map { DealListFilterItem.Merchant(id = it.id, name = it.name, image = it.logoImageUrl, checked = false) }
                .toMutableList<DealListFilterItem>()
        // The section header goes at index 0, ahead of the merchants in API order, so the list is
        // one item longer than the response.
        finalList.add(0, DealListFilterItem.Section(name = resources.get().getString(MarketStrings.allMerchants)))
        return finalList
    }

    private fun toDealsCountEvent(dto: DealsCountDTO): DealListFilterEvent {
        return DealListFilterEvent(dto.count, dto.totalCount)
    }
}
