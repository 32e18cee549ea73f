/*
 * Adds the range's lower day count to time, which is one day by default.
 */
package com.belnoro.app.mapping

import org.joda.time.DateTime

internal object MinDateOffset :
    Function2<DateTime, PaxDateTimeViewModel.MinMaxDate, DateTime> {
    override fun invoke(time: DateTime, dateRange: PaxDateTimeViewModel.MinMaxDate) =
        time.plusDays(dateRange.from)
}
