/*
 * Promo code check for a restaurant booking; editingBookingId and activityType default to null.
 */
package com.belnoro.reservationdata.model.request

import java.io.Serializable

/**
 * Serializable, so instances can be written with Java object serialization; all fields are
 * serializable types.
 */
data class PromoCodeRequest(
    val code: String,
    val restaurantId: Long,
    val guestCount: Int,
    val bookedFor: String,
    val discount: Int?,
    val editingBookingId: Long? = null,
    val languageCode: String,
    val activityType: String? = null
): Serializable
