/*
 * Holds one day's opening hours as separate optional breakfast, lunch, dinner and all-day periods,
 * with the day given by an integer.
 */
package com.belnoro.market.model.api

import com.belnoro.core.model.All
import com.belnoro.core.model.Breakfast
import com.belnoro.core.model.Dinner
import com.belnoro.core.model.Lunch
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a period left out of the JSON stays null.
 */
data class OperationHoursItem(
    @SerializedName("all") val all: All? = null,
    @SerializedName("lunch") val lunch: Lunch? = null,
    @SerializedName("dayOfWeek") val dayOfWeek: Int? = null,
    @SerializedName("breakfast") val breakfast: Breakfast? = null,
    @SerializedName("dinner") val dinner: Dinner? = null
)
