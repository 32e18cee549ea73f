/*
 * Holds the fields sent to change an existing booking, with status and platform preset to fixed
 * defaults.
 */
package com.belnoro.reservationdata.model.request

data class UpdateBookingRequest(
    val bookedFor: String,
    val discount: Int,
    val guestCount: Int,
    val restaurantId: Long,
    val confirmationCode: String,
    val promotionCode: String?,
    val status: String = "upcoming",
    val platform: String = "android"
)
