/*
 * Restaurant detail repository contract. It joins the detail loading state and the
 * RestaurantSource data with a separate loading state for time slots, their refresh and filter
 * reset, and LiveData for the urgency count and header texts.
 */
package com.belnoro.feature.restaurant

import androidx.lifecycle.LiveData
import com.belnoro.core.feature.restaurant.RestaurantDetailItem
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import com.belnoro.coreui.errorloading.ErrorRepository

interface RestaurantDetailContract: ErrorRepository<RestaurantDetailItem>, RestaurantSource {
    /**
     * Separate from the inherited detail state, so time slots can load or fail on their own.
     */
    val timeSlotsState: ErrorRepository<List<TimeSlotItem>>
    fun refreshTimeSlots()
    fun resetFilters()
    val urgencyCount: LiveData<Int>
    val title: LiveData<String>
    val subtitle: LiveData<String>
}
