package com.belnoro.core.model.api

/**
 * A point on the map: the restaurant or the delivery address of a pending order.
 */
data class Location(
    val lat: Double,
    val lon: Double
)
