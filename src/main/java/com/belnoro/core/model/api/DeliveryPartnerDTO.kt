/*
 * Describes a delivery provider option with its name, image, estimate, and price in cents with a
 * currency symbol.
 */
package com.belnoro.core.model.api

data class DeliveryPartnerDTO(
    val currencySymbol: String,
    val estimatedAt: String,
    val id: Long,
    val providerImageUrl: String,
    val providerName: String,
    val totalPriceCents: Int
)
