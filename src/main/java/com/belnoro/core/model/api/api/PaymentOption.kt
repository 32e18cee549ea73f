package com.belnoro.core.model.api.api

/**
 * A way of paying that a restaurant accepts, by its display name.
 */
data class PaymentOption(
    val name: String
)
