/*
 * Extension functions that convert between Naver map LatLng/Marker types and the Belnoro core
 * location and marker models.
 */
package com.belnoro.map.naver

import com.belnoro.core.model.BelnoroLatLng
import com.belnoro.core.model.BelnoroMarker
import com.naver.maps.geometry.LatLng
import com.naver.maps.map.overlay.Marker

internal fun LatLng.toBelnoroLatLng() = BelnoroLatLng(lat = latitude, lon = longitude)
/**
 * The marker's tag must hold a Long id, because a null or non-Long tag makes the cast throw.
 */
internal fun Marker.toBelnoroMarker() =
    BelnoroMarker(id = (tag as Long), lat = position.latitude, lon = position.longitude)


internal fun BelnoroLatLng.toLatLng() = LatLng(lat, lon)
