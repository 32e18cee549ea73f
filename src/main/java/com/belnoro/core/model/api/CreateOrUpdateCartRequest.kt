/*
 * Holds the values for creating or updating a cart; promotionCode may be omitted and defaults to
 * null.
 */
package com.belnoro.core.model.api

data class CreateOrUpdateCartRequest(
    val bookedFor: String,
    val now: Boolean,
    val discount: Int,
    val restaurantId: Long,
    val promotionCode: String? = null
)
