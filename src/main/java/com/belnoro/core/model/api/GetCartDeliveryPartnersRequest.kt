package com.belnoro.core.model.api

/**
 * Asks for the delivery quotes of a cart to the given saved address.
 */
data class GetCartDeliveryPartnersRequest(
    val userAddressId: Long
)
