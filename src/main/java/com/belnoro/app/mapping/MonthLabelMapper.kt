/*
 * Maps a time to the text of its minute of the hour, run through pad.
 */
package com.belnoro.app.mapping

import org.joda.time.DateTime

internal object MonthLabelMapper : Function1<DateTime, String> {
    override fun invoke(it: DateTime) = pad(it.minuteOfHour().get().toString())
}
