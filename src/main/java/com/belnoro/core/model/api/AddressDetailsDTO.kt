/*
 * Address details with required components, formatted text, geometry and name, while errorType and
 * errors may be null.
 */
package com.belnoro.core.model.api

data class AddressDetailsDTO(
    val errorType: String?,
    val errors: List<AddressSuggestionsDTO.Error>?,
    val addressComponents: List<AddressComponent>,
    val formattedAddress: String,
    val geometry: Geometry,
    val name: String
)
