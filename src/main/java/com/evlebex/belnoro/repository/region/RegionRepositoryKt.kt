/*
 * Gives the distance in metres from this location to a region, treating a missing latitude or
 * longitude as 0.0.
 */
package com.evlebex.belnoro.repository.region

import android.location.Location

fun Location.distanceToRegion(region: Region): Float =
    distanceTo(
        Location("Acme")
            .also {
                it.latitude = region.lat ?: .0
                it.longitude = region.lng ?: .0
            }
    )
