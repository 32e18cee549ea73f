/*
 * Outcome of loading the user's addresses: the address DTOs with the previously chosen address id,
 * which may be null; an error response; or Empty, which carries no data.
 */
package com.belnoro.feature.cartreview.delivery.address

import com.belnoro.core.error.ErrorResponse
import com.belnoro.core.model.api.UserAddressItemDTO

sealed class AddressResult {
    data class Success(
        val userAddresses: List<UserAddressItemDTO>,
        val prevUserAddressId: Long?
    ) : AddressResult()

    data class Error(val error: ErrorResponse) : AddressResult()
    object Empty : AddressResult()
}
