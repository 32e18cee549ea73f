/*
 * Loads the cuisine filter options for the configured country code and publishes them as list
 * items, marking as checked each cuisine whose id appears in selectedItems. The request's
 * pre-processing step turns the DTOs into items, success stores them in items, and failure stores
 * the error in status. toggleItem then rewrites that same items list, flipping one entry.
 */
package com.belnoro.feature.searchresult.filters.list.injection

import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.FilterCuisineDTO
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.network2.setValueAsync
import com.belnoro.core.service.appconfiguration.ConfigAPI
import com.belnoro.feature.searchresult.filters.list.FilterItemType
import com.belnoro.feature.searchresult.filters.list.FilterListItem

class FilterListCuisineRepositoryImpl(private val configApi: ConfigAPI)
    : FilterListViewModel() {

    override fun loadItems(): LiveData<List<FilterListItem>> {
        // If the country or its code is null, no request is sent and items is returned unchanged.
        appConfig.country?.code?.let {
            configApi.getCuisines(it).enqueueWithProcessing(
                    preProcessing = { cuisines -> buildCuisineItems(cuisines) },
                    success = { list -> list?.let { items.value = it } },
                    fail = { error -> status.value = error }
            )
        }
        // The same LiveData is returned whether or not a request was sent, so callers observe it
        // for the loaded list.
        return items
    }

    override fun toggleItem(item: FilterListItem) {
        items.setValueAsync { items ->
            items?.map {
                if (it.id == item.id) {
                    // Negates the passed item's checked flag rather than the stored entry's flag,
                    // e.g. a passed item with checked false becomes true.
                    it.copy(checked = !item.checked)
                } else {
                    it
                }
            } ?: emptyList()
        }
    }

    /**
     * Null input gives an empty list. The selection match compares ids only, not types.
     */
    fun buildCuisineItems(cuisines: List<FilterCuisineDTO>?): List<FilterListItem> =
            cuisines?.map {
                FilterListItem(
                        id = it.id,
                        name = it.name,
                        type = FilterItemType.CUISINE,
                        checked = selectedItems.find { selected -> selected.id == it.id } != null
                )
            } ?: emptyList()
}
