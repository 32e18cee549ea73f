/*
 * Lists the minute labels 0 and 30 that, on the given hour, still end after the earliest allowed
 * time. For example, with a floor of 18:30 and a selected time of 18:00, 18:01 falls before the
 * floor and 0 is dropped, while 18:31 keeps "30".
 */
package com.belnoro.app.mapping

import org.joda.time.DateTime

internal object TimeOptionsBuilder : Function2<DateTime, DateTime, Array<String>> {
    override fun invoke(
        minDateTime: DateTime,
        dateTime: DateTime
    ): Array<String> {
        val items = (0 until 2)
            .map(MinuteStepMapper)
            .filter(DateAvailabilityFilter(dateTime, minDateTime))
            .map(PaddedStringMapper)
        return items.toTypedArray()
    }
}
