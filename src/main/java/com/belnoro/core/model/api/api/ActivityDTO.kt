/*
 * Carries one activity's data as an immutable value, with equality, hashCode and copy derived from
 * all sixteen constructor fields.
 */
package com.belnoro.core.model.api.api

import com.belnoro.core.model.api.Country
import java.util.Date

/**
 * Only now, country, restaurant and estimatedAt are nullable; createdAt stays a String while the
 * other timestamps are Dates.
 */
data class ActivityDTO(
    val activityId: Long,
    val activityType: String,
    val now: Boolean?,
    val bookedFor: Date,
    val bookedForLocal: Date,
    val confirmationCode: String,
    val country: Country?,
    val countryCode: String,
    val createdAt: String,
    val discount: Int,
    val guestCount: Int,
    val restaurant: RestaurantDetail?,
    val restaurantId: Int,
    val status: String,
    val orderType: String,
    val estimatedAt: Date?
)
