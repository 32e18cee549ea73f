/*
 * Carries a tapped time slot's id and DateTime together with a restaurantId, and prints them with
 * a custom toString.
 */
package com.belnoro.coreui.common.customview.timeslot

import org.joda.time.DateTime

data class TimeSlotClickEvent(val restaurantId: Long, val timeSlotId: Long, val dateTime: DateTime) {
    override fun toString(): String {
        return "TimeSlotClickEvent(restaurantId=$restaurantId, timeSlotId=$timeSlotId, dateTime=$dateTime)"
    }
}
