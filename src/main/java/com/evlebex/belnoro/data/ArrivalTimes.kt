package com.evlebex.belnoro.data

import com.evlebex.belnoro.data.enums.DayMode
import xa.c_2

/**
 * dayMode reads "time_mode" and timeAndDiscounts reads "slots", not their own names.
 */
data class ArrivalTimes(
    @c_2("start_day")
    val startDay: String?,
    @c_2("end_day")
    val endDay: String?,
    @c_2("time_mode")
    val dayMode: DayMode?,
    @c_2("timezone")
    val timeZone: String?,
    @c_2("slots")
    val timeAndDiscounts: List<TimeAndDiscount>?
)
