/*
 * Keeps the screen's merchant selection, starting from the incoming filters. Each check or section
 * click updates selectedIds, pushes it to the repository to refresh the checkmarks, recomputes
 * hasChanges and asks for a new count. The count event sets countText and clears isLoading. Apply
 * publishes a copy of the incoming filters, with the new merchant set, to resultFilters.
 */
package com.belnoro.market.feature.dealslist.filter

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.onEachValue
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketStrings
import com.belnoro.market.StringIds
import com.belnoro.market.feature.dealslist.list.DealListFilters
import javax.inject.Provider

class FilterViewModel(
    private val repository: DealListFilterRepository,
    private val resources: Provider<ResourceProvider>,
    private val preFilters: DealListFilters
) : ViewModel() {

    val countText = ObservableField("")
    val isLoading = ObservableField(false)
    val hasChanges = ObservableField(false)

    val onApplyClick = View.OnClickListener {
        publishFilters()
    }

    /**
     * Wraps repository.items so that updateDirty runs for its values.
     */
    val items = repository.items.onEachValue { updateDirty() }

    val count = repository.state.onEachValue {
        updateCount(it)
    }

    val resultFilters = MutableLiveData<DealListFilters>()

    /**
     * Working copy of the selection; preFilters.merchants stays as the baseline that hasChanges
     * compares against.
     */
    private val selectedIds = HashSet<Long>()

    init {
        selectedIds.addAll(preFilters.merchants)
        repository.fetchDealMerchants(selectedIds, viewModelScope)
        fetchCounts()
    }

    fun onMerchantChecked(item: DealListFilterItem.Merchant, checked: Boolean) {
        if (checked) selectedIds.add(item.id) else selectedIds.remove(item.id)
        syncRepositorySelection()
        updateDirty()
        fetchCounts()
    }

    fun onSectionClicked(section: DealListFilterItem.Section) {
        // showSelectAll is true only when nothing is selected, so the click selects every listed
        // item; otherwise it clears the selection.
        if (section.showSelectAll) {
            items.value?.forEach { selectedIds.add(it.id) }
        } else {
            selectedIds.clear()
        }
        syncRepositorySelection()
        updateDirty()
        fetchCounts()
    }

    private fun publishFilters() {
        resultFilters.value = preFilters.copy(merchants = selectedIds.toSet())
    }

    private fun updateDirty() {
        // Set equality compares contents, so checking and then unchecking a merchant returns
        // hasChanges to false.
        hasChanges.set(selectedIds != preFilters.merchants)
    }

    private fun updateCount(event: DealListFilterEvent?) {
        isLoading.set(false)
        countText.set(
            event?.run {
                // When every deal matches, such as 12 of 12, the plural total text is shown.
                // Otherwise, such as 5 of 12, the selected-count format is used.
                when (selectedCount) {
                    totalCount -> {
                        resources.get()
                            .getQuantityString2(StringIds.totalDeals, totalCount, totalCount)
                    }
                    else -> resources.get().getFormattedString(
                        MarketStrings.selectedCount,
                        selectedCount,
                        totalCount
                    )
                }
            }
        )
        // Apply stays enabled only if there are changes and the latest count is above zero. A null
        // event disables it.
        hasChanges.set(hasChanges.get() == true && event?.run { selectedCount > 0 } == true)
    }

    private fun fetchCounts() {
        isLoading.set(true)
        repository.fetchDealsCount(selectedIds, viewModelScope)
    }

    private fun syncRepositorySelection() {
        repository.updateSelectedMerchants(selectedIds)
    }
}
