/*
 * Holds a service type plus selected, enabled and delivery-allowed flags.
 */
package com.belnoro.model.api

import com.belnoro.core.network2.ServiceType

data class RestaurantServiceFilter(
    val type: ServiceType,
    val isSelected: Boolean,
    val isEnabled: Boolean,
    val isDeliveryAllowed: Boolean = false
)
