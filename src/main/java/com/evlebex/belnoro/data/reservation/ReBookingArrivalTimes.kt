package com.evlebex.belnoro.data.reservation

import com.evlebex.belnoro.data.TimeAndDiscount
import com.evlebex.belnoro.data.enums.DayMode
import xa.c_2

/**
 * Every field defaults to null, so an empty instance is valid; the days and the time zone stay
 * strings.
 */
data class ReBookingArrivalTimes(
    @c_2("start_day")
    var startDay: String? = null,
    @c_2("end_day")
    var endDay: String? = null,
    @c_2("time_mode")
    var dayMode: DayMode? = null,
    @c_2("timezone")
    var timeZone: String? = null,
    @c_2("headcount")
    var paxList: List<Int>? = null,
    @c_2("slots")
    var timeAndDiscounts: List<TimeAndDiscount>? = null,
)
