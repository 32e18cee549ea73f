/*
 * Backs the favourites screen: the list and location come straight from FavoritesRepository, while
 * one-shot events carry clicks, a pending favourite and removal requests to the UI. Removal takes
 * two steps: selectRestaurant stores and posts the item, then setRemovePending or setUndoPending
 * settles it and clears the stored item. A favourite click takes one repository path when the user
 * is logged in, and another plus a pending-favourite event when not.
 */
package com.belnoro.feature.favorites

import androidx.lifecycle.ViewModel
import com.belnoro.core.common.base.tracker.ScreenTracker
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.onboarding2.PreferenceRepository
import com.belnoro.coreui.common.customview.timeslot.TimeSlotClickEvent
import com.belnoro.feature.restaurantlist.medium.RestaurantMediumListItem

class FavoritesViewModel(
    private val repository: FavoritesRepository,
    private val prefRepository: PreferenceRepository
) : ViewModel() {

    val favourites = repository.favouriteList
    val location = repository.location
    val restaurantClicks = SingleEventLiveData<Pair<RestaurantMediumListItem, Int>>()
    val timeSlotClicks = SingleEventLiveData<Pair<TimeSlotClickEvent, Int>>()
    val restaurantSelected = SingleEventLiveData<RestaurantMediumListItem?>()
    val pendingFavourite = SingleEventLiveData<RestaurantMediumListItem>()
    val removeRequests = SingleEventLiveData<RestaurantMediumListItem?>()

    // The swiped item waits here for the confirmation dialog's answer.
    private var selected: RestaurantMediumListItem? = null

    /**
     * Created with the ViewModel, so the screen is tracked once per instance.
     */
    private val tracker = ScreenTracker("Favorites").apply { trackScreen() }

    /**
     * Only an explicit true acts; null or false is ignored.
     */
    fun onLoginChanged(loginState: Boolean?) {
        if (loginState == true) {
            prefRepository.resetFavouriteHint()
            repository.isEmptyList()
        }
    }

    fun onFavouriteClicked(favourite: RestaurantMediumListItem?) {
        // A null item falls back to id 0 on both branches.
        if (prefRepository.isLoggedIn()) repository.isFavourite(favourite?.restaurantId ?: 0L)
        else {
            pendingFavourite.value = favourite
            repository.removeFavourite(favourite?.restaurantId ?: 0)
        }
    }

    fun onRefreshRequested(refresh: Boolean?) {
        if (refresh == true) repository.refresh()
    }

    fun selectRestaurant(favourite: RestaurantMediumListItem?) {
        selected = favourite
        removeRequests.value = favourite
    }

    // Remove confirmed: the selected item goes the way of a favourite click.
    fun setRemovePending(remove: Boolean?) {
        if (remove == true) onFavouriteClicked(selected)
        // Cleared whether or not removal was confirmed.
        selected = null
    }

    // Kept: the list is shown again as it was.
    fun setUndoPending(undo: Boolean?) {
        selected = null
        // Only true refreshes; null or false just drops the selection.
        onRefreshRequested(undo)
    }
}
