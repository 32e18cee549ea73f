/*
 * Converts API time slots into UI TimeSlotItem objects shown in a given time zone. mapTimeSlotsDto
 * unwraps the DTO and delegates to mapTimeSlots, which flags as selected the slot whose id equals
 * the given id.
 */
package com.belnoro.feature.restaurantlist

import com.belnoro.core.common.datetime.formatTime
import com.belnoro.core.model.api.api.TimeSlot
import com.belnoro.core.model.api.api.TimeSlotsDTO
import com.belnoro.coreui.common.customview.timeslot.TimeSlotItem
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

object TimeSlotMapper {
    fun mapTimeSlotsDto(
        data: TimeSlotsDTO?,
        selectedTimeSlot: Long?,
        timezone: String
    ): List<TimeSlotItem> {
        val items = mapTimeSlots(data?.timeslots, selectedTimeSlot, timezone)
        return items
    }

    fun mapTimeSlots(
        items: List<TimeSlot>?,
        selectedTimeSlot: Long? = null,
        timezone: String
    ): List<TimeSlotItem> {
        // A null list yields an empty list.
        return items?.map {
            val mills = it.datetime.time
            val isNow = it.now == true
            // A "now" slot gets a negated id, so one at 1000 ms has id -1000 and differs from a
            // regular slot at the same instant. A selected id must carry the same sign.
            val id = if (isNow) -mills else mills
            // DateTimeZone.forID throws IllegalArgumentException for an unrecognized zone id.
            val date = DateTime(mills).withZone(DateTimeZone.forID(timezone))
            // A slot is enabled only with a positive discount, and a null discount counts as zero.
            TimeSlotItem(
                id = id,
                dateAndTime = date,
                time = it.datetime.formatTime(timezone),
                discount = it.discount ?: 0,
                discountText = "-${it.discount}",
                now = isNow,
                enable = (it.discount ?: 0) > 0,
                selected = selectedTimeSlot != null && id == selectedTimeSlot
            )
        } ?: listOf()
    }
}
