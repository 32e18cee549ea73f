/*
 * Identifies one map marker by its id and its coordinates.
 */
package com.belnoro.core.model

data class BelnoroMarker(val id: Long, val lat: Double, val lon: Double)
