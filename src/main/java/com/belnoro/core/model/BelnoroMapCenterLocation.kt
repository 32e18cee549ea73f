/*
 * Gives a map center point and an optional zoom, with animation off by default.
 */
package com.belnoro.core.model

data class BelnoroMapCenterLocation(val lat: Double, val lon: Double, val zoom: Float?,val animate: Boolean = false)
