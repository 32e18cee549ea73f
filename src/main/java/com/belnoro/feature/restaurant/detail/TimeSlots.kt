/*
 * Immutable value pairing a restaurant id with its time slot items and the index of the selected
 * one.
 */
package com.belnoro.feature.restaurant.detail

import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem

data class TimeSlots(
        val restaurantId: Long,
        val timeSlots: List<TimeSlotItem>,
        val selectedItemPosition: Int
)
