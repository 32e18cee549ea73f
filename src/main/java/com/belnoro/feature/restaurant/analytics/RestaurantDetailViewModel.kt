/*
 * Emits the loaded restaurant once, on two single-event streams, and logs one profile view. The
 * constructor wires ready to the repository's time slots and restaurant data, both with nulls
 * filtered out. Each combined emission calls onRestaurantLoaded, where the dispatched flag stops
 * any repeat.
 */
package com.belnoro.feature.restaurant.analytics

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belnoro.core.common.combineWith
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.feature.restaurant.RestaurantDetailContract

class RestaurantDetailViewModel : ViewModel {
    private val repository: RestaurantDetailContract
    val detailEvent: SingleEventLiveData<RestaurantDetailItem>
    /**
     * Set after the first dispatch and never cleared, so later reloads seen by the same view model
     * emit nothing.
     */
    private var dispatched: Boolean = false
    val reservationEvent: SingleEventLiveData<RestaurantDetailItem>
    private val tracker: RestaurantAnalytics
    val ready: LiveData<Unit>
    
    private fun notifyTracker() {
        tracker.trackProfileView(repository)
    }
    
    // Only the first loaded restaurant emits the events.
    fun onRestaurantLoaded(restaurant: RestaurantDetailItem) {
        if (!dispatched) {
            detailEvent.setValue(restaurant)
            reservationEvent.setValue(restaurant)
            // The tracker gets the repository itself, not the restaurant that was just loaded.
            notifyTracker()
            dispatched = true
        }
    }
    
    constructor(repository: RestaurantDetailContract, tracker: RestaurantAnalytics) : super() {
        detailEvent = SingleEventLiveData()
        reservationEvent = SingleEventLiveData()
        this.repository = repository
        this.tracker = tracker
        // The lambda ignores the slot list and passes only the restaurant on.
        ready = repository.timeSlots.filterNotNull().combineWith(
            repository.data.filterNotNull()
        ) { _: List<TimeSlotItem>, restaurant: RestaurantDetailItem ->
            onRestaurantLoaded(restaurant)
        }
    }
}
