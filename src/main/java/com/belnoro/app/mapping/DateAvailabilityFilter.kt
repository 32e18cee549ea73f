package com.belnoro.app.mapping

import org.joda.time.DateTime

/**
 * A minute is kept only when the plusMinutes(1)/isBefore(minDateTime) check returns false.
 */
internal class DateAvailabilityFilter(
    private val dateTime: DateTime,
    private val minDateTime: DateTime
) : Function1<Int, Boolean> {

    override fun invoke(p1: Int): Boolean = isAvailable(p1)

    private fun isAvailable(minute: Int): Boolean =
        !dateTime.withMinuteOfHour(minute)
            .plusMinutes(1)
            .isBefore(minDateTime)
}
