package com.belnoro.core.common.datetime

import com.belnoro.core.network2.ServiceType
import kotlin.Pair
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.ReadableDateTime
import org.joda.time.format.DateTimeFormat

object TimeSlotHelper {
    enum class MinTimeOffsetType(val minutes: Int) {
        TAKE_AWAY(30),
        DINE_IN(5),
        NONE(0)
    }

    /**
     * Only hour and minute are taken from the "HH:mm" text. The date is today in the given zone,
     * or the default zone.
     */
    fun parseTime(time: String, zone: DateTimeZone?): DateTime {
        val parsed = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.getDefault()).parseDateTime(time)
        return (zone?.let { DateTime().withZone(zone) } ?: DateTime())
            .withMillis(DateTime.now().millis)
            .withHourOfDay(parsed.hourOfDay)
            .withMinuteOfHour(parsed.minuteOfHour)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
    }

    /**
     * Always moves strictly later. With DINE_IN, 10:29 plus 5 is 10:34, which becomes 11:00, and
     * 10:10 becomes 10:30. With NONE, 10:00 becomes 10:30 and 10:30 becomes 11:00.
     */
    fun roundToNextSlot(date: DateTime, minTimeOffsetType: MinTimeOffsetType = MinTimeOffsetType.NONE): DateTime {
        val time = date.plusMinutes(minTimeOffsetType.minutes)
        return (
            if (time.minuteOfHour >= 30) {
                time.plusHours(1).withMinuteOfHour(0)
            } else {
                time.withMinuteOfHour(30)
            }
            ).withSecondOfMinute(0).withMillisOfSecond(0)
    }

    fun roundForService(date: DateTime, serviceFilter: ServiceType): DateTime {
        // Exhaustive over ServiceType, so a new service type must be mapped here.
        val minTimeOffsetType = when (serviceFilter) {
            ServiceType.DINE_IN -> MinTimeOffsetType.DINE_IN
            ServiceType.TAKE_AWAY -> MinTimeOffsetType.TAKE_AWAY
        }
        return roundToNextSlot(date, minTimeOffsetType)
    }

    /**
     * Returns (-1, -1) for null or colon-free input. For "HH:mm:ss" only the first two parts are
     * read, and non-numeric parts throw.
     */
    fun parseHourMinute(hms: String?): Pair<Int, Int> {
        if (hms == null) {
            return Pair(-1, -1)
        }
        if (!hms.contains(":")) {
            return Pair(-1, -1)
        }
        val splits = hms.split(":")
        return Pair(splits[0].toInt(), splits[1].toInt())
    }

    /**
     * On today, selection starts now. On other days it starts at midnight.
     */
    fun getEarliestSelectable(selectedDate: DateTime): DateTime {
        return if (isSameDay(selectedDate, DateTime.now())) {
            DateTime.now()
        } else {
            selectedDate.startOfDay()
        }
    }

    fun isOlderThanHours(millis: Long, hours: Float): Boolean {
        return millis - DateTime.now().millis >= (hours * 60f * 60f * 1000L)
    }

    /**
     * A future date gives a negative difference and also counts.
     */
    fun isWithinLastHour(date: DateTime): Boolean {
        // one hour in milliseconds
        return DateTime().millis - date.millis < 3600000L
    }

    fun isWithinLastMinute(date: DateTime): Boolean {
        // one minute in milliseconds
        return DateTime().millis - date.millis < 60000L
    }

    fun isSameDay(date1: ReadableDateTime, date2: ReadableDateTime): Boolean {
        return (
            date1.year == date2.year &&
            date1.monthOfYear == date2.monthOfYear &&
            date1.dayOfMonth == date2.dayOfMonth
            )
    }

    fun isTodayMillis(millis: Long): Boolean {
        val time = DateTime().withMillis(millis)
        return isToday(time)
    }

    fun isTodayInTimeZone(millis: Long, timeZone: String?): Boolean {
        val time = DateTime().withZone(DateTimeZone.forID(timeZone)).withMillis(millis)
        return isTodayInZone(time, DateTimeZone.forID(timeZone))
    }

    fun isToday(date: ReadableDateTime): Boolean {
        val time = DateTime.now()
        return isSameDay(date, time)
    }

    fun isTodayInZone(date: ReadableDateTime, dateTimeZone: DateTimeZone): Boolean {
        // Now is moved into the same zone before comparing.
        val time = DateTime.now().withZone(dateTimeZone)
        return isSameDay(date, time)
    }

    /**
     * Checks if the given [millis] are in the next day.
     */
    fun isTomorrowMillis(millis: Long): Boolean {
        val time = DateTime().withMillis(millis)
        return isTomorrow(time)
    }

    fun isTomorrowInTimeZone(millis: Long, timeZone: String?): Boolean {
        val time = DateTime().withZone(DateTimeZone.forID(timeZone)).withMillis(millis)
        return isTomorrow(time)
    }

    /**
     * Checks if the [date] is tomorrow.
     */
    fun isTomorrow(date: ReadableDateTime): Boolean {
        val time = DateTime.now().plusDays(1)
        return isSameDay(date, time)
    }
}
