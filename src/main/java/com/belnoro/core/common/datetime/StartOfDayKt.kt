package com.belnoro.core.common.datetime

import org.joda.time.DateTime

/**
 * Calculate the beginning of the day of this time, in the time zone of this time.
 *
 * @return The beginning of the day of this time, in the time zone of this time
 */
fun DateTime.startOfDay(): DateTime {
    // withTimeAtStartOfDay yields the first valid instant when a DST change skips midnight.
    return this.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).withTimeAtStartOfDay()
}
