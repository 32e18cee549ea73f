/*
 * Carries the cart ID, customer contact, return URL, token and channel for a payment-methods
 * request; phone, requestOrigin, lat, lon and quoteId may be null.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class TakeAwayOrderPaymentMethodsRequest(
    val cartId: Long,
    val email: String,
    val firstName: String,
    val phone: String?,
    val requestOrigin: String?,
    val returnUrl: String,
    val lat: Double?,
    val lon: Double?,
    val token: String,
    val channel: String,
    val quoteId: Long?
)
