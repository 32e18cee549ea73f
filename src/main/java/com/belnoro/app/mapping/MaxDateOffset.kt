/*
 * Adds the range's upper day count to time; with the default of 25, that is 25 days later.
 */
package com.belnoro.app.mapping

import org.joda.time.DateTime

internal object MaxDateOffset :
    Function2<DateTime, PaxDateTimeViewModel.MinMaxDate, DateTime> {
    override fun invoke(time: DateTime, dateRange: PaxDateTimeViewModel.MinMaxDate) =
        time.plusDays(dateRange.to)
}
