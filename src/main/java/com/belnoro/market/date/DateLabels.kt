/*
 * Turns a Date into a display label. A date that falls today or tomorrow gets that string
 * resource. Any other date gets a pattern resource whose {{.Month}} and {{.Day}} placeholders are
 * filled with a month name and a two-digit day.
 */
package com.belnoro.market.date

import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketStrings
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

fun Date.formatDateLabel(pattern: Int, todayLabel: Int, tomorrowLabel: Int, resource: ResourceProvider): String {
    val monthShortStrings = arrayOf(
        resource.getString(MarketStrings.monthJanuary),
        resource.getString(MarketStrings.monthFebruary),
        resource.getString(MarketStrings.monthMarch),
        resource.getString(MarketStrings.monthApril),
        resource.getString(MarketStrings.monthMay),
        resource.getString(MarketStrings.monthJune),
        resource.getString(MarketStrings.monthJuly),
        resource.getString(MarketStrings.monthAugust),
        resource.getString(MarketStrings.monthSeptember),
        resource.getString(MarketStrings.monthOctober),
        resource.getString(MarketStrings.monthNovember),
        resource.getString(MarketStrings.monthDecember)
    )

    val cal = GregorianCalendar()
    cal.time = this
    // Calendar.MONTH is zero-based, so a March date yields 2, which picks monthMarch from the
    // array above; the calendar uses the default time zone.
    val monthInt = cal.get(Calendar.MONTH)
    val dayInt = cal.get(Calendar.DAY_OF_MONTH)
    val monthText = monthShortStrings[monthInt]
    // Pads single-digit days, so 5 becomes "05" while 12 stays "12".
    val dayText = if (dayInt < 10) "0$dayInt" else "$dayInt"

    // Today is checked before tomorrow; when either matches, the month and day text computed above
    // go unused.
    return if (TimeSlotHelper.isTodayMillis(this.time)) {
        resource.getString(todayLabel)
    } else if (TimeSlotHelper.isTomorrowMillis(this.time)) {
        resource.getString(tomorrowLabel)
    } else {
        resource.getString(pattern)
            .replace("{{.Month}}", monthText)
            .replace("{{.Day}}", dayText)
    }
}
