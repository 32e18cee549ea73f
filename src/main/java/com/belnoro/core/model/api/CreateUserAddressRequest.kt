/*
 * Groups an address's text, label, country code and lat/lon coordinates; only addressDetails may
 * be null.
 */
package com.belnoro.core.model.api

data class CreateUserAddressRequest(
    val address: String,
    val addressDetails: String?,
    val countryCode: String,
    val label: String,
    val lat: Double,
    val lon: Double
)
