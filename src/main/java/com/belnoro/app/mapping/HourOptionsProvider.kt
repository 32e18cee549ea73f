/*
 * Builds hour labels for the selected day. If TimeSlotHelper.isSameDay says the selected day is
 * not today, all 24 hours are listed; otherwise the list starts at the hour of the current time
 * after roundForService.
 */
package com.belnoro.app.mapping

import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.network2.ServiceType
import org.joda.time.DateTime

internal object HourOptionsProvider : Function3<DateTime, DateTime, ServiceType, Array<String>> {

    override fun invoke(
        selectedDateTime: DateTime,
        currentDateTime: DateTime,
        serviceFilter: ServiceType
    ): Array<String> {
        val startHour = if (!TimeSlotHelper.isSameDay(selectedDateTime, currentDateTime)) {
            0
        } else {
            val roundedStart = TimeSlotHelper.roundForService(currentDateTime, serviceFilter)
            if (TimeSlotHelper.isSameDay(selectedDateTime, roundedStart)) {
                roundedStart.hourOfDay().get()
            } else {
                // If rounding moves the start onto another day than the one selected, 24 leaves no
                // hours.
                24
            }
        }

        // Counts up from startHour to 23, so a start of 18 gives the six labels "18" to "23", and
        // a start of 24 gives none.
        return Array(24 - startHour) { "${startHour + it}" }
    }
}
