/*
 * Pairs two map points, center and topCenter, and either may be null.
 */
package com.belnoro.core.model

data class BelnoroCameraPosition(
    val center: BelnoroLatLng?,
    val topCenter: BelnoroLatLng?
)
