/*
 * Shows a restaurant's time slots in the binding's recycler view and forwards each slot click to
 * the detail view model's onTimeSlotClicked, always with -1 as the second argument.
 */
package com.belnoro.feature.restaurant.detail

import androidx.core.view.ViewCompat
import com.belnoro.binding.RestaurantListBinding2
import com.belnoro.coreui.common.customview.timeslot.TimeSlotClickEvent
import com.belnoro.coreui.common.customview.timeslot.TimeSlotRecyclerController

class TimeSlotsController(
    timeSlotsBinding: RestaurantListBinding2,
    viewModel: RestaurantDetailViewModel
) {

    private val controller = timeSlotsBinding.recyclerView.let {
        TimeSlotRecyclerController(it)
    }

    init {
        controller.setOnItemClickListener(TimeSlotClickHandler(viewModel))
        ViewCompat.setNestedScrollingEnabled(timeSlotsBinding.recyclerView, false)
    }

    fun bindTimeSlots(timeSlots: TimeSlots?) {
        // A null update is ignored and leaves the current list on screen. Items are set before
        // scrolling, so the position refers to the new list.
        timeSlots ?: return
        controller.selectedId = timeSlots.restaurantId
        controller.items = timeSlots.timeSlots
        controller.scrollToPosition(timeSlots.selectedItemPosition)
    }

    private class TimeSlotClickHandler(
        private val viewModel: RestaurantDetailViewModel
    ) : (TimeSlotClickEvent) -> Unit {
        override fun invoke(event: TimeSlotClickEvent) {
            viewModel.onTimeSlotClicked(event, -1)
        }
    }
}
