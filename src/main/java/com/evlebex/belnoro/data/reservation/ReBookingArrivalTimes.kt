/*
 * Gson fills a day range, a DayMode, a timezone string, headcount integers and TimeAndDiscount
 * slots from snake_case JSON keys.
 */
package com.evlebex.belnoro.data.reservation

import com.evlebex.belnoro.data.TimeAndDiscount
import com.evlebex.belnoro.data.enums.DayMode
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, which gives a no-arg constructor, so absent keys stay null.
 */
data class ReBookingArrivalTimes(
    @SerializedName("start_day")
    var startDay: String? = null,
    @SerializedName("end_day")
    var endDay: String? = null,
    @SerializedName("time_mode")
    var dayMode: DayMode? = null,
    @SerializedName("timezone")
    var timeZone: String? = null,
    @SerializedName("headcount")
    var paxList: List<Int>? = null,
    @SerializedName("slots")
    var timeAndDiscounts: List<TimeAndDiscount>? = null,
)
