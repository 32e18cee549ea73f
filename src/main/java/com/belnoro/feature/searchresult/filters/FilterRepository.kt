/*
 * Describes the count source behind the filter screen. It holds the editable filter state, exposes
 * loading and error data for the restaurant count, and takes selection, range, apply, reset and
 * submit changes, along with a request to refetch the count.
 */
package com.belnoro.feature.searchresult.filters

import androidx.lifecycle.LiveData
import com.belnoro.core.model.api.api.RestaurantsFilterCount
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import com.belnoro.feature.searchresult.filters.list.FilterListType

interface FilterRepository : ErrorRepository<RestaurantsFilterCount> {

    val selectedIds: List<Int>

    val isCountRefreshEnabled: Boolean

    val currentFilters: FilterState

    val isRefreshing: Boolean

    val hasChanges: Boolean

    val dateTimeLabel: String

    val loading: LiveData<Boolean>

    fun observeFilterState(): LiveData<FilterState>

    fun fetchFilterCount()

    fun updateSelection(type: FilterListType, selection: ArrayList<FilterListItem>)

    fun setRadiusRange(min: Int, max: Int)

    fun setPriceRange(min: Int, max: Int)

    fun applyFilters(filters: FilterState?)

    fun resetFilters()

    fun submitFilters()
}
