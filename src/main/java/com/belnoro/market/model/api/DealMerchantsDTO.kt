/*
 * Carries a deal merchant's id, name and logo image URL.
 */
package com.belnoro.market.model.api

data class DealMerchantsDTO(
    val id: Long,
    val name: String,
    val logoImageUrl: String
)
