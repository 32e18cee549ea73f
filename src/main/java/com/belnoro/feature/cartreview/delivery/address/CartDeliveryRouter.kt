package com.belnoro.feature.cartreview.delivery.address

import kotlinx.coroutines.flow.Flow

/**
 * Address and delivery-quote source for cart review (implemented by CartDeliveryPresenter).
 */
interface CartDeliveryRouter {
    fun fetchUserAddresses(): Flow<AddressResult>

    fun deleteAddress(userAddressId: Long): Flow<ScreenEffect>

    fun fetchDeliveryPartners(userAddressId: Long): Flow<DeliveryQuotesState>
}
