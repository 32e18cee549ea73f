package com.belnoro.feature.searchresult.filters

import android.content.Intent
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.appyvet.materialrangebar.RangeBar
import com.belnoro.R
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.onEachValue
import com.belnoro.core.model.api.api.RestaurantsFilterCount
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.customview.range.RangeChangeListener
import com.belnoro.coreui.common.extensions.toHtmlSpanned
import com.belnoro.feature.searchresult.filters.list.FilterListItem
import com.belnoro.feature.searchresult.filters.list.FilterListType

class FilterViewModel2(
        val repository: FilterRepository,
        private val resources: ResourceProvider
) : ViewModel() {

    companion object

    private val tracker = ScreenTracker("Filter: Main")

    /******************************************
     ***** View & View logic
     *****************************************/

    val locationLabel = ObservableField<String>()

    val locationClickListener = View.OnClickListener {
        refreshLocations()
    }

    val locationsList: SingleEventLiveData<ArrayList<FilterListItem>> = SingleEventLiveData()

    val cuisineLabel = ObservableField<String>()

    val cuisineClickListener = View.OnClickListener {
        refreshCuisines()
    }

    val cuisinesList = SingleEventLiveData<ArrayList<FilterListItem>>()

    val sortOrder= ObservableField<Int>(0)

    val discountLabels = ObservableField<List<CharSequence>>()

    private fun buildDiscountLabels(): List<Spanned> {
        val output = mutableListOf<Spanned>()
        // Builds one label per selected id, in repository order. An empty selection gives an empty
        // list.
        repository.selectedIds.forEach {
            val discount = it.toInt()
            val label = resources.getFormattedString(R.string.filter_discount, discount)
                    .toHtmlSpanned()!!
            output.add(label)
        }

        return output
    }

    val rangeListener = object : RangeChangeListener {
        override fun onRangeChanged(range: IntRange) {
            // IntRange is inclusive, so the end passed here is one past the last value: 2..5 is
            // sent as (2, 6).
            repository.setRadiusRange(range.first, range.last + 1)
        }
    }

    val minRangeValue = ObservableField(0)

    val maxRangeValue = ObservableField(4)

    val minRangeIndex = ObservableField<Int>(1)

    val maxRangeIndex = ObservableField<Int>(5)

    private val keyword = ObservableField<String>("")

    /**
     * Called when price filters modified
     */
    val rangeBarListener = object : RangeBar.OnRangeBarChangeListener {
        override fun onRangeChangeListener(rangeBar: RangeBar?, leftPinIndex: Int, rightPinIndex: Int, leftPinValue: String?, rightPinValue: String?) {
            // Range bar pins are zero-based, but the stored indices are 1-based: a left pin of 0
            // becomes 1.
            minRangeIndex.set(leftPinIndex + 1)
            maxRangeIndex.set(rightPinIndex + 1)

            // Swaps the two indices if the pins cross, so min never exceeds max. A null index
            // counts as 0.
            if (minRangeIndex.get() ?: 0 > maxRangeIndex.get() ?: 0) {
                val temp = minRangeIndex.get()
                minRangeIndex.set(maxRangeIndex.get())
                maxRangeIndex.set(temp)
            }

            repository.setPriceRange(leftPinIndex, rightPinIndex)
        }

        override fun onTouchStarted(rangeBar: RangeBar?) {}
        override fun onTouchEnded(rangeBar: RangeBar?) {}
    }

    val quickFilter = ObservableField(false)

    val resetClickListener = View.OnClickListener {
        resetFilters()
    }

    /**
     * Emits when the open now option is modified
     */
    val dismissEvent = SingleEventLiveData<Boolean>()

    val openNow = ObservableField(false)

    val showClearButton = ObservableField(false)

    val applyClickListener = View.OnClickListener {
        applyFilters()
    }

    val applyEvent = SingleEventLiveData<FilterState>()

    fun saveState(state: FilterState) {
        repository.applyFilters(state)
    }

    val filterStateLiveData: LiveData<FilterState> = repository.observeFilterState()
            .onEachValue {
                bindState(it)
            }

    // whether price or discount differ from their defaults
    private val hasActiveFilters = ObservableField(false)

    val resultsSummary = ObservableField("")

    // clears all filters when the toolbar action is clicked
    val menuItemListener = object : Toolbar.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            return clearFilters()
        }
    }

    val filterCountLiveData: LiveData<RestaurantsFilterCount> = repository.data
            .onEachValue {
                showFilterCount(it)
            }

    /**
     * Shows progress during filter refresh
     */
    val progressVisible = ObservableField(false)

    val loadingLiveData: LiveData<Boolean> = repository.loading
            .onEachValue {
                progressVisible.set(it)
            }

    /**
     * Read once at construction and not updated afterwards here.
     */
    val isEnabled = ObservableField(repository.isCountRefreshEnabled)

    /**
     * The openNow observer is attached before renderState, so changes bindState makes to openNow
     * during the first render reach dismissEvent.
     */
    init {
        discountLabels.set(buildDiscountLabels())
        openNow.observeNotNull { dismissEvent.value = it }
        keyword.set(repository.dateTimeLabel)

        tracker.trackScreen()

        // render initial state
        renderState(repository.currentFilters)
    }


    fun onActivityResult(requestCode: Int, intent: Intent?) {
        intent ?: return

        // Both extras must be present: a missing type fails the cast, and a missing list fails the
        // non-null assertion. A null intent returns before the screen is tracked again.
        if (requestCode == 1409
                || requestCode == 1410
                || "com.belnoro.feature.filter.list.CHANGE_FILTER_ACTION" == intent.action) {
            val type = intent.getSerializableExtra("com.belnoro.feature.filter.list.EXTRA_TYPE") as FilterListType
            val selections: ArrayList<FilterListItem> = intent.getParcelableArrayListExtra<FilterListItem>("com.belnoro.feature.filter.list.SELECTED_ITEMS")!!
            repository.updateSelection(type, selections)
        }

        tracker.trackScreen()
    }

    private fun showFilterCount(count: RestaurantsFilterCount) {
        // When every restaurant matches, only the total is shown as a plural. Otherwise both
        // numbers are shown, for example 12 and 40.
        val label = if (count.count == count.totalCount) {
            resources.getQuantityString2(R.plurals.dynamic_filters_1, count.totalCount, count.totalCount)
        } else {
            resources.getFormattedString(R.string.dynamic_filters_2, count.count, count.totalCount)
        }

        resultsSummary.set(label)

        showClearButton.set(hasResults())
    }

    private fun clearFilters(): Boolean {
        repository.resetFilters()
        // Re-renders whatever state the LiveData holds right now. If nothing has been emitted yet,
        // nothing is rendered. Returning true marks the menu click as handled.
        filterStateLiveData.value?.let {
            renderState(it)
        }
        return true
    }

    private fun hasResults(): Boolean {
        // The clear button needs a received count, a non-zero count and a refreshing repository,
        // all at once.
        return (filterCountLiveData.value != null
                && filterCountLiveData.value?.count != 0
                && repository.isRefreshing)
    }

    private fun updateCuisineLabel(list: List<FilterListItem>) {
        // No items clears the label, one item shows its name, and more show a plural count.
        when (list.size) {
            0 -> {
                cuisineLabel.set("")
            }
            1 -> {
                cuisineLabel.set(list[0].name)
            }
            else -> {
                val label = resources.getQuantityString2(R.plurals.searchResults_filter_cuisines,
                        list.size, list.size)
                cuisineLabel.set(label)
            }
        }
    }

    private fun updateLocationLabel(list: List<FilterListItem>) {
        when (list.size) {
            0 -> {
                locationLabel.set("")
            }
            1 -> {
                locationLabel.set(list[0].name)
            }
            else -> {
                val label = resources.getQuantityString2(R.plurals.searchResults_filter_locations,
                        list.size, list.size)
                locationLabel.set(label)
            }
        }
    }

    /**
     * Updates display on each state update with locations, cuisines & user preferences
     */
    private fun bindState(state: FilterState) {
        // updates the location label
        updateLocationLabel(state.locations)

        // updates the cuisine label
        updateCuisineLabel(state.cuisines)

        // sets initial state for quick filter
        quickFilter.set(state.isHalalFriendly)

        // sets initial state for open now
        openNow.set(repository.hasChanges)

        showClearButton.set(hasResults())
    }

    /**
     * Initializes view element state from the given filter state
     */
    private fun renderState(state: FilterState) {
        // range bar
        sortOrder.set(state.discount / 10 - 1)
        minRangeValue.set(state.priceMin)
        maxRangeValue.set(state.priceMax)

        // ObservableField.set does not notify when the new value equals the old one, so these
        // calls force bound views to refresh anyway.
        sortOrder.notifyChange()
        minRangeValue.notifyChange()
        maxRangeValue.notifyChange()

        // records whether any price or discount filter is active
        hasActiveFilters.set(hasActiveFilter(state))

        bindState(state)
    }

    private fun hasActiveFilter(state: FilterState): Boolean {
        // The defaults are price 0..4 and discount 10, the same values minRangeValue and
        // maxRangeValue start with.
        return state.priceMin != 0 || state.priceMax != 4 || state.discount != 10
    }

    /**
     * Updates the list of cuisines for filter toolbar selector
     */
    private fun refreshCuisines() {
        val currentState = filterStateLiveData.value
        // This is null when no state has been emitted yet.
        cuisinesList.value = currentState?.cuisines
    }

    /**
     * Updates the list of locations for filter toolbar selector
     */
    private fun refreshLocations() {
        val currentState = filterStateLiveData.value
        locationsList.value = currentState?.locations
    }

    private fun resetFilters() {
        repository.submitFilters()
    }

    private fun applyFilters() {
        // Emits the latest state, or null if none has arrived.
        applyEvent.value = filterStateLiveData.value
    }
}
