package com.belnoro.core.model.api

/**
 * Where a place found by the address search lies.
 */
data class Geometry(
    val location: Location
) {
    data class Location(
        val lat: Double,
        val lng: Double
    )
}
