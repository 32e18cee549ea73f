/*
 * Drives the search-results screen: it stores the current query and FilterState, pushes filters
 * and date choices into the repository, and exposes data-binding flags for the options panel, list
 * and map visibility, option buttons and map availability. Repository errors reach onErrorResponse
 * through loadingState, while a view-type LiveData handed to setResultsSource drives
 * updateVisibility. Both handleShowOptionButtons and updateOptionButtonsVisibility write
 * optionButtonsVisible, so the last update wins. Analytics go through SearchResultTracker, with
 * repository.service as the product.
 */
package com.belnoro.feature.searchresult

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.hasLocationPermission
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapToUnit
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.error.ResponseType
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.restaurantlist.big.OpenRestaurantEvent
import com.belnoro.feature.restaurantlist.RestaurantListContract
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.searchresult.filters.FilterState
import com.belnoro.feature.searchresult.support.ChangeViewTypeEvent
import com.belnoro.feature.searchresult.support.ViewMode

class SearchResultViewModel constructor(
    private val repository: RestaurantListContract,
    private val tracker: SearchResultTracker,
    private val locationService: BelnoroLocationServices,
    private val resourceService: ResourceProvider
) : ViewModel() {

    private var searchQuery: String? = null
    private var filterState: FilterState? = null
    private var resultsSource: MutableLiveData<ChangeViewTypeEvent>? = null
    val filterStateEvent = SingleEventLiveData<FilterState?>()
    val filterClickListener = ObservableField<View.OnClickListener>()
    val optionsVisible = ObservableBoolean(false)
    val toggleClickListener = ObservableField<View.OnClickListener>()
    val resultsState = MediatorLiveData<ViewMode>()
    val listVisible = ObservableBoolean(false)
    val mapVisible = ObservableBoolean(false)
    val canShowMap = ObservableBoolean(false)
    val loadingState = MediatorLiveData<Boolean>()
    val pullToRefresh: ObservableField<Boolean> = ObservableField(false)
    val searchTitle get() = repository.selectedLocationName
    val scrollPosition = MutableLiveData<Int?>()
    val optionButtonsVisible: ObservableBoolean = ObservableBoolean(false)
    val searchTrigger: LiveData<Unit> =
        repository.sortOptionData.mapToUnit { hideSearchHint() }
    val listScrollSignal: LiveData<Unit> =
        scrollPosition.mapToUnit { onListScrollListener(it) }
    val resultCount: LiveData<Int>
        get() = repository.totalCount

    /**
     * The buttons show when the list has items, when the repository holds no error, or when the
     * error is EMPTY; an empty list with NO_INTERNET hides them.
     */
    private fun handleShowOptionButtons(restaurants: List<Any>?) {
        val responseType = repository.error.value
        val show =
            !restaurants.isNullOrEmpty() || responseType == null || responseType.responseType == ResponseType.EMPTY
        optionButtonsVisible.set(show)
    }

    val optionButtons: LiveData<Unit>
        get() = repository.data.filterNotNull().mapToUnit { handleShowOptionButtons(it) }

    private fun hasResults() = repository.data.value?.isNotEmpty() == true
    private fun hideSearchHint() {
        optionsVisible.set(false)
    }

    fun isLocationEnabled(): Boolean = resourceService.context.hasLocationPermission()

    /**
     * This block runs after the fields above, so searchQuery and filterState are still null and
     * the first screen report is always Near Me. The location is copied once from its current
     * value.
     */
    init {
        toggleClickListener.set(View.OnClickListener { toggleMapView() })
        filterClickListener.set(View.OnClickListener { openFilters() })
        loadingState.addSource(repository.error) { onErrorResponse(it) }
        tracker.trackSearchScreen(filterState, searchQuery)
        tracker.trackSearchContext(repository.service)
        // pass data to repo
        repository.location.value = locationService.getLocation().value
    }

    /**
     * Acts only on request code 1408 with the filter action: it stores and applies the returned
     * FilterState, then reports the filter event and the screen name.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        // result of the filter screen
        if (requestCode == 1408 && "com.belnoro.feature.filter.FILTER_SEARCH" == data?.action) {
            val filterStateResult =
                data?.getParcelableExtra<FilterState?>("com.belnoro.feature.filter.EXTRA_FILTER_SELECTED_FILTERS")
            setFilterState(filterStateResult)
            trackSearchView()
            // No query is passed here, so a null result reports Near Me even when a search query
            // is set.
            tracker.trackSearchScreen(filterState)
        }
    }

    fun trackSearchView() {
        val sortBy = repository.sortOptionData.value?.first?.label
        tracker.trackPrimarySearch(repository.service, sortBy, filterState?.discount, filterState?.priceMin, filterState?.priceMax)
    }

    private fun onListScrollListener(position: Int?) {
        // Only position 1 hides the options panel; other positions and null leave it as it is.
        if (position != null && position == 1) optionsVisible.set(false)
    }

    fun onSortSelected(sortType: SortType) {
        val sortBy = repository.sortOptionData.value?.first?.label
        tracker.trackSecondarySearch(repository.service, sortBy, filterState?.discount, filterState?.priceMin, filterState?.priceMax)
    }

    /**
     * SUCCESS shows the buttons. EMPTY shows them unless the current view type is MAP. Any other
     * type shows them unless it is NO_INTERNET, GENERAL_ERROR or NOT_FOUND.
     */
    private fun updateOptionButtonsVisibility(errorType: ResponseType) {
        when (errorType) {
            ResponseType.SUCCESS -> true
            ResponseType.EMPTY -> resultsSource?.value?.type != ViewMode.MAP
            else -> errorType != ResponseType.EMPTY && errorType != ResponseType.NO_INTERNET && errorType != ResponseType.GENERAL_ERROR && errorType != ResponseType.NOT_FOUND

        }.also { show -> optionButtonsVisible.set(show) }
    }

    fun onErrorResponse(errorResponse: ErrorResponse?) {
        // The map is offered only for a non-null, non-EMPTY error while no results are loaded; a
        // null error sets it false and leaves the buttons untouched.
        canShowMap.set(errorResponse != null && !hasResults() && errorResponse.responseType != ResponseType.EMPTY)
        errorResponse?.responseType?.let(::updateOptionButtonsVisibility)
    }

    fun setSearchQuery(query: String?) {
        searchQuery = query
    }

    /**
     * pullToRefresh mirrors whether any filter is off its default, so discount 20 sets it true.
     * Null filters are stored but not sent to the repository.
     */
    fun setFilterState(filters: FilterState?) {
        filterState = filters
        pullToRefresh.set(filters.hasActiveFilters())
        filters?.let(repository::applyFilters)
    }

    /**
     * The previous source is detached before the new one is added, so only one source drives
     * updateVisibility; a null argument only clears the stored reference.
     */
    fun setResultsSource(source: MutableLiveData<ChangeViewTypeEvent>?) {
        if (source != null) {
            resultsSource?.let { resultsState.removeSource(it) }
            resultsState.addSource(source) { event -> updateVisibility(event?.type) }
        }
        resultsSource = source
    }

    fun applyFilters(filters: FilterState?) {
        repository.selectDate(filters?.pax, filters?.date)
        setFilterState(filters)
    }

    /**
     * listVisible first follows whether location services are on, then updateVisibility may
     * overwrite it for the current view type.
     */
    fun updateMapToggle() {
        if (locationService.getLocationServiceEnabled().value == true) listVisible.set(true)
        else listVisible.set(false)
        updateVisibility(resultsSource?.value?.type)
    }

    /**
     * Emits the current filters, possibly null, through filterStateEvent and reports the
     * filter-button click.
     */
    private fun openFilters() {
        filterStateEvent.value = filterState
        tracker.trackMapView(repository.service)
    }

    /**
     * The local mapVisible holds the new panel state and shadows the field, so only optionsVisible
     * changes. Tracking happens only when the panel opens.
     */
    private fun toggleMapView() {
        val mapVisible = !optionsVisible.get()
        optionsVisible.set(mapVisible)

        // track toggle view
        if (mapVisible) tracker.trackSearchUpdate(repository.service)
    }

    fun updateVisibility(mode: ViewMode?) {
        // A null mode leaves visibility unchanged. MAP with permission shows the map but leaves
        // listVisible as it was.
        when (mode ?: return) {
            ViewMode.MAP -> {
                if (!isLocationEnabled()) {
                    mapVisible.set(false)
                    listVisible.set(false)
                } else {
                    mapVisible.set(true)
                }
            }
            ViewMode.LIST -> {
                listVisible.set(true)
                mapVisible.set(false)
            }
        }
    }

    /**
     * The tracker receives position + 1, so position 0 is reported as 1.
     */
    fun onRestaurantClicked(event: OpenRestaurantEvent, position: Int) {
        tracker.trackRestaurantView(
            repository.service,
            event.restaurantTitle,
            event.restaurantId,
            position + 1,
            event.dateTime,
            event.pax
        )
    }
}
