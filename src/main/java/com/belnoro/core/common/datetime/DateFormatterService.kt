package com.belnoro.core.common.datetime

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Formats times for pickers: 12-hour clock with AM/PM, shown in the given time zone (the time's
 * own zone when no id is given).
 */
object DateFormatterService {

    @JvmStatic
    fun formatTimeAMAdjust(time: DateTime, timeZoneId: String?): String {
        val formatter = DateTimeFormat.forPattern("h:mm a")
        return (if (timeZoneId != null) formatter.withZone(DateTimeZone.forID(timeZoneId)) else formatter).print(time)
    }
}
