/*
 * Converts API calendar data into the parcelable item, and converts calendar-widget days into Joda
 * DateTime values at the start of the day.
 */
package com.belnoro.market.common.dialog.dealcalendar.common

import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.market.model.api.DealCalendarDTO
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.joda.time.DateTime

fun DealCalendarDTO.toDealCalendarItem(): DealCalendarItem {
    return DealCalendarItem (
        id = this.id,
        counts = this.counts?.filterNotNull()?.filter { it.dealDate != null }?.associate {
            it.dealDate!! to (it.remainAmount ?: 0)
        }?.toMap()
    )
}

fun CalendarDay.toDateTime(): DateTime {
    // Starts from the current moment in the default zone and replaces the date fields. The day is
    // set last, so Joda's clamping of an earlier field cannot shift it.
    val date = DateTime()
        .withYear(this.year)
        .withMonthOfYear(this.month + 1)
        .withDayOfMonth(this.day)
    return date.startOfDay()
}
