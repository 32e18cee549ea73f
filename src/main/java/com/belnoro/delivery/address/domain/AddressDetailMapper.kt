/*
 * Maps an address-details API object onto the domain AddressDetail, filling zoom with 18 when none
 * is given.
 */
package com.belnoro.delivery.address.domain

import com.belnoro.core.model.api.AddressDetailsDTO

fun AddressDetailsDTO.toAddressDetail(zoom: Float? = null): AddressResult.Success.AddressDetail {

    return AddressResult.Success.AddressDetail(
        placeName = formattedAddress,
        lat = geometry.location.lat,
        lng = geometry.location.lng,
        zoom = zoom ?: 18.0f,
        countryCode = addressComponents.first { it.types.any { it == "country" } }
                .shortName
    )
}
