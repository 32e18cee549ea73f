/*
 * Holds one saved user address with label, details and coordinates; only countryCode may be null.
 */
package com.belnoro.core.model.api

data class UserAddressItemDTO(
    val id: Long,
    val address: String,
    val addressDetails: String,
    val countryCode: String?,
    val label: String,
    val lat: Double,
    val lon: Double
)
