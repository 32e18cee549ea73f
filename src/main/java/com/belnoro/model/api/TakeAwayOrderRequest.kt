/*
 * Immutable request for placing a take-away order; phone, lat, lon and quoteId may be null.
 */
package com.belnoro.model.api

data class TakeAwayOrderRequest(
    val cartId: Long,
    val phone: String?,
    val email: String,
    val lat: Double?,
    val lon: Double?,
    val firstName: String,
    val returnUrl: String,
    val token: String,
    val quoteId: Long?
)
