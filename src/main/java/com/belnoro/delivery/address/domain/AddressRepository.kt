/*
 * Declares address lookups by coordinates or by place id, plus user-address creation, each
 * returning a Flow of AddressResult.
 */
package com.belnoro.delivery.address.domain

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.api.CreateUserAddressRequest
import kotlinx.coroutines.flow.Flow

interface AddressRepository {

    fun getAddressByLocation(location: BelnoroLatLng, zoom: Float? = null): Flow<AddressResult>

    fun getAddressByPlaceId(placeId: String?): Flow<AddressResult>

    fun createUserAddress(request: CreateUserAddressRequest): Flow<AddressResult>

}
