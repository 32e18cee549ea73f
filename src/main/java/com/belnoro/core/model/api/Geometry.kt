package com.belnoro.core.model.api

/**
 * Where a looked-up address lies.
 */
data class Geometry(val location: Location) {
    data class Location(val lat: Double, val lng: Double)
}
