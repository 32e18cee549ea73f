/*
 * Drives the sort grid. A DISTANCE tap is emitted as a distance selection event, and any other tap
 * selects the item and refreshes the repository directly. A pair of (granted, item) that arrives
 * in pendingSelections is applied only when granted is true. The refresh itself waits until the
 * location service has a value. If no location exists yet, the pending pair stays, and a later
 * location update completes the refresh. After a refresh, the pending value is cleared. The
 * repository must be assigned before restaurantItems, itemClickHandler or any selection is used.
 */
package com.belnoro.app.switchmaps

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.mapLiveData
import com.belnoro.core.location.BelnoroLocationServices
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurantlist.SortType
import com.belnoro.feature.restaurantlist.SortItemsSource

class GridSortViewModel : ViewModel() {

    private val locationService: BelnoroLocationServices = BelnoroApplication.getComponent().locationService

    /**
     * If this is read before the coordinator assigns it, UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var repository: SortItemsSource

    // MARK: - LiveData
    val distanceSelections: SingleEventLiveData<GridSortItem> = SingleEventLiveData()
    /**
     * The first value is the granted flag, and the second is the item to select, which may be
     * absent.
     */
    val pendingSelections: SingleEventLiveData<Pair<Boolean, GridSortItem?>> = SingleEventLiveData()
    /**
     * Nulls and pairs with a false flag are dropped, so (false, item) never reaches
     * applySelection. Given (true, item), it selects the item, requests location with true, and
     * refreshes if a location is known.
     */
    val refreshTriggers: LiveData<Unit> =
        pendingSelections.filterNotNull()
            .filterLiveData(SelectedItemPredicate)
            .mapLiveData { applySelection(it.first, it.second) }
    val locationUpdates: LiveData<Unit> =
        locationService.getLocation()
            .filterNotNull()
            .mapLiveData { refreshIfPermitted() }

    // MARK: - Accessors
    val restaurantItems: LiveData<List<GridSortItem>> get() = repository.getSortItems()
    /**
     * The getter builds a new lambda on each read.
     */
    val itemClickHandler: (GridSortItem) -> Unit
        get() = { item ->
            when (item.type) {
                SortType.DISTANCE -> distanceSelections.setValue(item)
                else -> {
                    repository.selectItem(item)
                    repository.refresh()
                }
            }
        }

    // MARK: - Helpers

    private fun applySelection(granted: Boolean, item: GridSortItem?) {
        item?.let { repository.selectItem(item) }
        locationService.requestLocation(granted)
        refreshRestaurants()
    }

    private fun refreshIfPermitted() {
        // Returns early once the pending pair has been cleared, so later location updates do not
        // refresh again.
        val (granted, _) = pendingSelections.value ?: return
        if (granted) {
            refreshRestaurants()
        }
    }

    private fun refreshRestaurants() {
        // Example: with no location, the pending value survives. When the location arrives,
        // refreshIfPermitted sees granted as true and reaches this point again.
        if (locationService.getLocation().value != null) {
            // only request a refresh once a location is available
            repository.refresh()
            pendingSelections.setValue(null) // clear the pending selection
        }
    }

    // MARK: - Predicates

    private object SelectedItemPredicate : (Pair<Boolean, *>?) -> Boolean {
        override fun invoke(pair: Pair<Boolean, *>?): Boolean = pair != null && pair.first
    }
}
