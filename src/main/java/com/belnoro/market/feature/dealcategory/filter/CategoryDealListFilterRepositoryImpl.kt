/*
 * Loads the merchants of one category in the configured city and exposes them as a filter list: a
 * section header followed by merchant items. It marks merchants as checked from a selection of ids
 * and loads deal counts for a merchant set. Results go into LiveData, and every failure goes into
 * `error`. `items` and `data` return the same LiveData object. `updateSelectedMerchants` only has
 * something to map after `fetchDealMerchants` has delivered a list. The last requested selection
 * is kept so `retry` can repeat the merchant load.
 */
package com.belnoro.market.feature.dealcategory.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.dealslist.filter.DealListFilterEvent
import com.belnoro.market.feature.dealslist.filter.DealListFilterItem
import com.belnoro.market.feature.dealslist.filter.DealListFilterRepository
import com.belnoro.market.feature.dealslist.list.DealListFilters
import com.belnoro.market.model.api.DealMerchantsDTO
import com.belnoro.market.model.api.DealsCountDTO
import com.belnoro.market.service.deals.DealsAPI
import kotlinx.coroutines.CoroutineScope

class CategoryDealListFilterRepositoryImpl(
    private val dealsApi: DealsAPI,
    private val appConfig: AppConfiguration,
    private val resources: javax.inject.Provider<ResourceProvider>,
    private val categoryId: Long,
    private val preFilters: DealListFilters
) : DealListFilterRepository {

    private val merchants = MutableLiveData<List<DealListFilterItem>?>()
    private val dealsCount = MutableLiveData<DealListFilterEvent>()
    /**
     * Null until the first `fetchDealMerchants` call; `retry` then falls back to an empty
     * selection.
     */
    private var selectedMerchants: Set<Long>? = null

    private val errorResponse = MutableLiveData<ErrorResponse>()

    override val error: LiveData<ErrorResponse>
        get() = errorResponse

    override val items: MutableLiveData<List<DealListFilterItem>?>
        get() = merchants

    override val data: LiveData<List<DealListFilterItem>?>
        get() = items

    override val state: MutableLiveData<DealListFilterEvent>
        get() = dealsCount


    override fun fetchDealMerchants(selectedMerchants: Set<Long>, coroutineScope: CoroutineScope) {
        // Stored before the request starts, so a `retry` after a failed load asks again with the
        // same selection.
        this.selectedMerchants = selectedMerchants
        // The list arrives with every merchant unchecked, so on success the selection is applied
        // straight away. A null body stays null through preprocessing.
        dealsApi.getDealCategoryMerchants(appConfig.cityId, categoryId).enqueueWithProcessing(
            preProcessing = { it?.let { mapMerchants(it) } },
            success = { merchants ->
                this.merchants.setValue(merchants)
                updateSelectedMerchants(selectedMerchants)
            },
            fail = { result ->
                errorResponse.setValue(result)
                timber.log.Timber.d(result.throwable)
            },
            coroutineScope = coroutineScope
        )
    }

    override fun updateSelectedMerchants(selectedMerchants: Set<Long>) {
        // Any selection hides the section's select-all option. For example, selection {5} checks
        // merchant 5, unchecks all others and sets `showSelectAll` to false. An empty set unchecks
        // everything and shows select-all.
        val hasSelection: Boolean = selectedMerchants.isNotEmpty()
        merchants.setValueAsync {
            // A null list stays null. Each item is replaced by a copy, never changed in place. Any
            // type other than `Merchant` or `Section` throws.
            it?.map { item ->
                when (item) {
                    is DealListFilterItem.Merchant -> item.copy(checked = selectedMerchants.contains(item.id))
                    is DealListFilterItem.Section -> item.copy(showSelectAll = !hasSelection)
                    else -> throw Exception("unsupported type")
                }
            }
        }
    }

    override fun fetchDealsCount(merchantIDs: Set<Long>, coroutineScope: CoroutineScope) {
        // Requests the number of deals in this category for the given merchant ids. The mapped
        // result is published through `state`.
        dealsApi.getCategoryDealsCount(categoryId, null, merchantIDs).enqueueWithProcessing(
            preProcessing = { it?.let { mapDealsCount(it) } },
            success = { dealsCount.setValue(it) },
            fail = { result ->
                errorResponse.setValue(result)
                timber.log.Timber.d(result.throwable)
            },
            coroutineScope = coroutineScope
        )
    }

    override fun retry(coroutineScope: CoroutineScope?) {
        // Only the merchant list is reloaded, not the deal count. With a null scope nothing
        // happens.
        coroutineScope?.let { fetchDealMerchants(selectedMerchants ?: emptySet(), it) }
    }

    private fun mapDealsCount(result: DealsCountDTO): DealListFilterEvent {
        return DealListFilterEvent(
            selectedCount = result.count,
            totalCount = result.totalCount
        )
    }

    private fun mapMerchants(result: List<DealMerchantsDTO>): List<DealListFilterItem> {
        // Merchants keep the API's order, and all of them start unchecked.
        val merchants =
            result.map { DealListFilterItem.Merchant(it.id, it.name, it.logoImageUrl, false) }
                .toMutableList<DealListFilterItem>()
        // The header goes in at index 0, so three merchant DTOs yield four items with the section
        // first. Its title is read from a fresh `ResourceProvider` obtained at mapping time.
        merchants.add(
            0,
            DealListFilterItem.Section(
                name = resources.get().getString(MarketStrings.merchants_section_title)
            )
        )
        return merchants
    }
}
