/*
 * Gson-mapped arrival schedule: start and end day strings, a DayMode, a time zone name, and the
 * "slots" list of TimeAndDiscount entries, all nullable.
 */
package com.evlebex.belnoro.data

import com.evlebex.belnoro.data.enums.DayMode
import com.google.gson.annotations.SerializedName

data class ArrivalTimes(
    @SerializedName("start_day")
    val startDay: String?,
    @SerializedName("end_day")
    val endDay: String?,
    @SerializedName("time_mode")
    val dayMode: DayMode?,
    @SerializedName("timezone")
    val timeZone: String?,
    @SerializedName("slots")
    val timeAndDiscounts: List<TimeAndDiscount>?
)
