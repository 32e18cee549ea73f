/*
 * Extension helpers turn Date and Joda DateTime values into display strings, or back into Date,
 * mostly by passing their epoch millis to DateFormatters with a pattern, an optional zone ID or an
 * Android Context. Nullable inputs are passed on as null millis, so DateFormatters decides how an
 * absent value renders. The parsing helpers use Joda's ISO parser, so they only accept ISO-shaped
 * text.
 */
package com.belnoro.core.common.datetime

import android.content.Context
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

fun Date.formatDate(pattern: String, timeZone: String?): String {
    return DateFormatters.format(time, pattern, timeZone)
}

fun DateTime.formatDateTime(pattern: String, timeZone: String?): String {
    return DateFormatters.format(millis, pattern, timeZone)
}

fun formatDateRelative(date: Date?, context: Context): String {
    return DateFormatters.formatRelativeDay(date?.time, context)
}

fun formatDateTimeRelative(time: DateTime?, context: Context): String {
    return DateFormatters.formatRelativeDay(time?.millis, context)
}

fun formatDateTimeRelativeInZone(time: DateTime?, context: Context, tz: String?): String {
    return DateFormatters.formatRelativeDayInZone(time?.millis, context, tz)
}

/**
 * This uses a fixed 24-hour pattern, and a null zone is passed through for DateFormatters to
 * resolve.
 */
fun Date.formatTime(timeZone: String?): String {
    return formatDate("HH:mm", timeZone)
}

fun DateTime.formatTimeOfDay(timeZone: String? = null): String {
    return formatDateTime("HH:mm", timeZone)
}

fun Date.formatTimeAgo(context: Context): String {
    return DateFormatters.formatRelativeTime(DateTime(this), context)
}

fun DateTime.formatDateTimeAgo(context: Context): String {
    return DateFormatters.formatRelativeTime(this, context)
}

fun DateTime.formatShortDate(): String {
    return DateFormatters.formatApiDateTime(this.millis)
}

fun DateTime.formatLongDate(): String {
    return DateFormatters.formatShortApiDate(this.millis)
}

/**
 * Joda's ISO parser throws IllegalArgumentException on unreadable text, and text without an offset
 * is read in the default zone.
 */
fun String.parseDate(): Date {
    return DateTime.parse(this).toDate()
}

fun DateTime.toDateInZone(timeZone: String?): Date {
    // DateTimeZone.forID throws on an unknown zone ID instead of falling back.
    return timeZone?.let {
        this.withZone(DateTimeZone.forID(timeZone)).toDate()
    } ?: this.toDate()
}

fun DateTime.dateTimePattern(): String {
    return DateFormatters.getDateTimePattern(this.millis)
}

/**
 * This round-trips through text, so fields missing from the pattern are lost: "yyyy-MM-dd" yields
 * the start of that day in the default zone, and a pattern that prints non-ISO text makes
 * parseDate throw.
 */
fun DateTime.reformatDate(format: String, timeZone: String?): Date {
    return if (timeZone != null) {
        DateTimeFormat.forPattern(format).print(withZone(DateTimeZone.forID(timeZone))).parseDate()
    } else {
        DateTimeFormat.forPattern(format).print(this).parseDate()
    }
}

fun Date.formatDateOnly(): String {
    return DateFormatters.formatLocalized(time)
}

/** The day in the API's short form ("yyyy-MM-dd"), as redeem dates are sent. */
fun DateTime.toDateString(): String = DateUtils.formatShortApiDate(millis)
