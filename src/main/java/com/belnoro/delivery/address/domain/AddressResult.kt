/*
 * Models the outcomes of an address request: idle, a success holding a created user-address id or
 * resolved address details, or an error wrapping an ErrorResponse.
 */
package com.belnoro.delivery.address.domain

import com.belnoro.core.error.ErrorResponse

sealed class AddressResult {

    object Idle : AddressResult()

    sealed class Success : AddressResult() {

        data class UserAddress(val userAddressId: Long) : Success()

        data class AddressDetail(
            val placeName: String,
            val lat: Double,
            val lng: Double,
            val zoom: Float,
            val countryCode: String
        ) : Success() {
            /**
             * Prints the name AddressDetailDO and labels lng as lon.
             */
            override fun toString(): String {
                return "AddressDetailDO(placeName=$placeName, lat=$lat, lon=$lng, zoom=$zoom, countryCode=$countryCode)"
            }
        }
    }

    data class Error(val error: ErrorResponse) : AddressResult()
}
