package com.belnoro.core.common.datetime

import android.content.Context
import com.belnoro.core.R
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/** The name most callers use for these date helpers. */
typealias DateFormatters = DateUtils

object DateUtils {

  /**
   * 'Z' is a literal, so the formatter below is pinned to UTC to keep the suffix true.
   */
  private const val API_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
  private const val SHORT_API_DATE_PATTERN = "yyyy-MM-dd"
  private const val DISPLAY_DATE_TIME_PATTERN = "dd/MM/yyyy HH:mm:ss"

  private fun apiDateTimeFormat() = DateTimeFormat.forPattern(API_DATE_TIME_PATTERN)
      .withZone(DateTimeZone.UTC)

  private fun shortApiDateFormat() = DateTimeFormat.forPattern(
      SHORT_API_DATE_PATTERN)

  /**
   * A null zoneId means the device default zone; an unknown ID makes DateTimeZone.forID throw.
   */
  fun format(millis: Long, pattern: String, zoneId: String? = null): String = DateTimeFormat.forPattern(pattern)
      .withZone(zoneId?.let { DateTimeZone.forID(it) } ?: DateTimeZone.getDefault())
      .print(millis)

  fun formatRelativeDay(millis: Long?, context: Context): String {
    if (millis == null) {
      return ""
    }

    return when {
      TimeSlotHelper.isTodayMillis(millis) -> context.getString(R.string.common_today)
      TimeSlotHelper.isTomorrowMillis(millis) -> context.getString(R.string.common_tomorrow)
      else -> format(millis, getDatePattern())
    }
  }

  fun formatRelativeDayInZone(millis: Long?, context: Context, zoneId: String?): String {
    if (millis == null) {
      return ""
    }

    return when {
      TimeSlotHelper.isTodayInTimeZone(millis, zoneId) -> context.getString(R.string.common_today)
      TimeSlotHelper.isTomorrowInTimeZone(millis, zoneId) -> context.getString(R.string.common_tomorrow)
      else -> format(millis, getDatePattern(), zoneId)
    }
  }

  /**
   * Prints in the device default zone.
   */
  fun formatTime(millis: Long) = DateTimeFormat.forPattern("HH:mm").print(millis)

  /**
   * Date pattern chosen by the default locale's language; other languages get "EEE, dd MMM".
   */
  /** The localized date pattern followed by the time of day. */
  fun getDateTimePattern(millis: Long): String = format(millis, "${getDatePattern()} HH:mm")

  fun getDatePattern(): String {
    return when (Locale.getDefault().language) {
      "zh" -> {
        "MMM dd'日'"
      }
      "th" -> {
        "dd, EEE MMM"
      }
      else -> {
        "EEE, dd MMM"
      }
    }
  }

  /**
   * Parsed in the default zone, at the start of that day.
   */
  fun parseShortApiDate(date: String): DateTime = shortApiDateFormat().parseDateTime(date)

  fun parseApiDateTime(date: String): DateTime = apiDateTimeFormat().parseDateTime(date)

  fun formatRelativeTime(date: DateTime, context: Context): String {
    val now = DateTime.now()
    return when {
      TimeSlotHelper.isWithinLastMinute(date) -> context.resources.getString(
          R.string.just_now_text)
      // Example: date 10:50, now 11:05 gives 60 - 50 + 5 = 15 minutes; when now's hour is smaller,
      // as across midnight, it gives 0.
      TimeSlotHelper.isWithinLastHour(date) -> {
        // minutes elapsed, counted across the change of the hour as well
        val duration = if (now.hourOfDay == date.hourOfDay)
          now.minuteOfHour - date.minuteOfHour else if (now.hourOfDay > date.hourOfDay) {
          60 - date.minuteOfHour + now.minuteOfHour
        } else 0
        context.resources.getQuantityString(R.plurals.minute_ago_text_plural,
            duration, duration)
      }
      TimeSlotHelper.isTodayMillis(date.millis) -> {
        // Counts changes of hour, not full hours: 09:59 to 11:01 gives 2.
        val duration = now.hourOfDay - date.hourOfDay
        context.resources.getQuantityString(R.plurals.hour_ago_text_plural,
            duration, duration)
      }
      else -> format(date.millis, getDatePattern())
    }
  }

  fun formatLocalized(millis: Long, zoneId: String? = null) = format(millis, getDatePattern(), zoneId)

  fun formatApiDateTime(millis: Long): String = apiDateTimeFormat().print(millis)

  fun formatShortApiDate(millis: Long): String = shortApiDateFormat().print(millis)

  /**
   * Printed in the zone carried by dateTime itself.
   */
  fun formatDisplayDateTime(dateTime: DateTime) = format(dateTime.millis, API_DATE_TIME_PATTERN,
      dateTime.zone
          .id)
}
