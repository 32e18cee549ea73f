/*
 * Models the outcome of an address lookup as one of three cases: a list of found places, an error
 * response, or nothing found.
 */
package com.belnoro.delivery.suggestion.domain

import com.belnoro.core.error.ErrorResponse

sealed class AddressResult {
    data class Success(val items: List<AddressDO>) : AddressResult() {
        data class AddressDO(val placeId: String, val name: String?, val address: String?, val distance: Float?)
    }

    data class Error(val error: ErrorResponse) : AddressResult()
    object Empty : AddressResult()
}
