package com.evlebex.belnoro.repository.order

import json.JsonName

/**
 * Only the new order's id is read, and it may be absent.
 */
data class OrderCreatedData(
    @JsonName("id") val id: Long?
)
