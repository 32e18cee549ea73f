/*
 * Immutable pair of a formatted address and its place identifier, neither nullable.
 */
package com.belnoro.core.model.api

data class AddressByLocationDTO(
    val formattedAddress: String,
    val placeId: String
)
