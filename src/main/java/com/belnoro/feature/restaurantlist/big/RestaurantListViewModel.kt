/*
 * Connects a restaurant list repository to the screen and turns taps, scrolling and location
 * changes into repository calls or events. The repository's data, loading and error streams are
 * mapped into screen values. The loading and error mappings also set `loadingState` to whether the
 * list is empty. Row taps and time-slot taps become an `OpenRestaurantEvent` paired with the
 * position, built from the repository's current date, counts, service, filter and sort. Loading
 * starts in `refreshIfNeeded` unless distance sorting still lacks a location. In that case the
 * first location update supplies the location and starts the refresh. The pagination listener
 * calls `retry` when the bound position reaches the end of the loaded items.
 */
package com.belnoro.feature.restaurantlist.big

import android.location.Location
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.coreui.binding.OnPositionListener
import com.belnoro.coreui.common.customview.timeslot.RestaurantListItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotClickEvent
import com.belnoro.feature.restaurantlist.RestaurantListContract
import com.belnoro.feature.restaurantlist.SortType
import org.joda.time.DateTime

class RestaurantListViewModel(
    val repository: RestaurantListContract
) : ViewModel() {
    val timeslots: LiveData<List<RestaurantListItem>> = repository.data
    private val locationProvider: BelnoroLocationServices = ComponentHolder.appComponent.locationService

    val onTimeslotClicked = { item: RestaurantListItem, position: Int ->
        emitSelection(item, position)
    }

    val onSectionClicked = { event: TimeSlotClickEvent, position: Int ->
        handleSectionClick(event, position)
    }

    /**
     * Each value pairs the selected restaurant with the adapter position of the tap.
     */
    val selectionEvents = SingleEventLiveData<Pair<OpenRestaurantEvent, Int>>()
    val refreshRequests = SingleEventLiveData<Unit>()
    val scrollEvents = SingleEventLiveData<Int>()
    /**
     * This holds whether the list is currently empty; it is updated as a side effect of the
     * loading and error mappings.
     */
    val loadingState = ObservableField<Boolean>()
    var paginationListener: OnPositionListener = createPaginationListener()
        private set

    /**
     * This is true only while loading with items already shown, so a first load with an empty list
     * gives false.
     */
    val isLoading: LiveData<Boolean> = repository.loadingData.mapLiveData(this::handleLoading)

    /**
     * This is true only when an error arrives after items exist, so it signals a failed next page,
     * not a failed first load.
     */
    val paginationError: LiveData<Boolean> = repository.error.mapLiveData(this::handlePaginationError)

    /**
     * Each value posted to `refreshRequests` calls `repository.reload()` when the mapping runs.
     */
    val refreshResults: LiveData<Unit> = refreshRequests.mapLiveData { repository.reload() }

    val locationUpdates: LiveData<Unit> =
        locationProvider.getLocation().mapLiveData { handleLocationUpdate(it) }

    val scrollListener = createScrollListener()

    fun refreshIfNeeded() {
        // With distance sort and no location yet, loading waits for the first location update.
        if (!needsLocation()) repository.refresh()
    }

    private fun handlePaginationError(validation: ErrorResponse?): Boolean {
        loadingState.set(!hasItems())
        return validation != null && hasItems()
    }

    private fun handleLoading(isLoading: Boolean?): Boolean {
        loadingState.set(!hasItems())
        return isLoading ?: false && hasItems()
    }

    /**
     * This acts only before any data exists and while distance sorting has no location. The
     * location is stored first, so it is already in place when `refresh` is called.
     */
    private fun handleLocationUpdate(location: Location?) {
        if (repository.data.value == null && needsLocation()) {
            repository.location.setValue(location)
            repository.refresh()
        }
    }

    private fun handleSectionClick(event: TimeSlotClickEvent, position: Int) {
        val list: List<RestaurantListItem>? = timeslots.value
        // The title is taken from the loaded row with the same restaurant id; it falls back to an
        // empty string when no row matches.
        val clickedItem = list?.firstOrNull {
            it.restaurantId == event.restaurantId
        }
        // Unlike a row tap, this carries the tapped slot's id and `dateTime`, and the date falls
        // back to now when the repository has none.
        selectionEvents.setValue(Pair(
            first = OpenRestaurantEvent(
                restaurantId = event.restaurantId,
                restaurantTitle = clickedItem?.title ?: "",
                totalRestaurantsCount = repository.restaurantCount.value,
                timeSlot = event.timeSlotId,
                pax = repository.totalCount.value,
                date = (repository.dateData.value ?: DateTime.now()).millis,
                serviceFilter = repository.service,
                dateTime = event.dateTime,
                filter = repository.filterState,
                sortOrder = repository.sortOrder
            ),
            second = position
        ))
    }

    /**
     * A row tap carries no time slot, and `date` stays null when the repository has no date.
     */
    private fun emitSelection(item: RestaurantListItem, position: Int) {
        selectionEvents.setValue(Pair(
            first = OpenRestaurantEvent(
                restaurantId = item.restaurantId,
                totalRestaurantsCount = repository.restaurantCount.value,
                restaurantTitle = item.title ?: "",
                date = repository.dateData.value?.millis,
                serviceFilter = repository.service,
                pax = repository.totalCount.value,
                sortOrder = repository.sortOrder,
                filter = repository.filterState
            ),
            second = position
        ))
    }

    private fun createPaginationListener(): OnPositionListener =
        object : OnPositionListener {
            override fun onPositionChanged(position: Int) {
                // Example: with 20 items loaded and a `restaurantCount` of 50, position 20 passes
                // both checks and calls `retry`. Position 50 fails the total check, and position
                // 10 fails the end check, so neither does anything.
                if (position > 0 && isWithinTotalCount(position)) {
                    if (isAtEnd(position)) {
                        repository.retry()
                    }
                }
            }
        }

    private fun createScrollListener(): RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The raw `RecyclerView` scroll state is forwarded unchanged.
                scrollEvents.setValue(newState)
            }
        }

    private fun isAtEnd(position: Int): Boolean {
        // When there is no data `hasItems` is false, so this returns false whatever the fallback
        // size is.
        val currentItems = repository.data.value?.size ?: -3
        return position >= currentItems && hasItems()
    }

    private fun isWithinTotalCount(position: Int): Boolean {
        // A missing total counts as 0, which stops pagination entirely.
        val totalCount = repository.restaurantCount.value ?: 0
        return position < totalCount
    }

    private fun hasItems(): Boolean {
        return !repository.data.value.isNullOrEmpty()
    }

    /**
     * Location is needed only for `DISTANCE` sorting and only until the repository holds a
     * location.
     */
    private fun needsLocation(): Boolean {
        return repository.sortParams == SortType.DISTANCE &&
                repository.location.value == null
    }
}
