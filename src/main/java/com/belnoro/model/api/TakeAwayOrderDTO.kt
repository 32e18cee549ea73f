/*
 * Holds one take-away order as immutable values: timing, payment and refusal details, currency,
 * counts and prices, and the order's items as a list of TakeAwayOrderItemDTO. Because it is a data
 * class, equality, copy and toString cover every constructor field.
 */
package com.belnoro.model.api

/**
 * Every field is non-null, so whatever builds this must supply all values. Times stay as plain
 * strings and the total price as integer cents, with no parsing or checks here.
 */
data class TakeAwayOrderDTO(
    val bookedFor: String,
    val bookedForLocal: String,
    val cartId: Long,
    val cityId: Int,
    val confirmationCode: String,
    val countryCode: String,
    val createdAt: String,
    val currencyCode: String,
    val currencySymbol: String,
    val discount: Int,
    val now: Boolean,
    val id: Long,
    val languageCode: String,
    val orderItems: List<TakeAwayOrderItemDTO>,
    val paymentAuthorizedAt: String,
    val paymentStatus: String,
    val paymentSession: String,
    val paymentType: String,
    val pspReference: String,
    val refusalReason: String,
    val refusalReasonCode: String,
    val restaurantId: Int,
    val status: String,
    val timeToExpireMilli: Int,
    val totalItemsCount: Int,
    val totalPriceCents: Int,
    val userId: Long
)
