package com.belnoro.core.model.api

/**
 * Asks for delivery quotes of a cart to one of the user's saved addresses.
 */
data class GetCartDeliveryPartnersRequest(
    val addressId: Long
)
