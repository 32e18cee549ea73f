package com.belnoro.app.mapping

import org.joda.time.DateTime

/**
 * Unpadded text of hourOfDay().get(), unlike MonthLabelMapper, which pads its value.
 */
internal object YearLabelMapper : Function1<DateTime, String> {
    override fun invoke(it: DateTime) = it.hourOfDay().get().toString()
}
