package com.belnoro.app.mapping

import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.network2.ServiceType
import org.joda.time.DateTime
import org.joda.time.Period

/**
 * Rounds for the service, then, when offsetDays is positive, moves forward that many days to start
 * of day. For example, from 1 with days 0 gives the next day's start.
 */
internal object ConstrainedDateCalculator :
    Function3<DateTime, PaxDateTimeViewModel.MinMaxDate, ServiceType, DateTime> {
    override fun invoke(
        time: DateTime,
        dateRange: PaxDateTimeViewModel.MinMaxDate,
        serviceFilter: ServiceType
    ): DateTime {
        var result = TimeSlotHelper.roundForService(time, serviceFilter)
        val offsetDays = dateRange.from - Period(time, result).days
        if (offsetDays > 0) {
            result = result.plusDays(offsetDays)
            result = result.startOfDay()
        }
        return result
    }
}
