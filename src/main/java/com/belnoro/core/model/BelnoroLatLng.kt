/*
 * Defines a latitude and longitude pair, zoom bounds, and conversion from an Android Location.
 */
package com.belnoro.core.model

import android.location.Location

const val DEFAULT_ZOOM_MIN = 4f
const val DEFAULT_ZOOM_MAX = 18f

data class BelnoroLatLng(val lat: Double, val lon: Double)

fun Location.toBelnoroLatLng() = BelnoroLatLng(latitude, longitude)
