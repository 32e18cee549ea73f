/*
 * Pairs a city id with a timezone string that may be null.
 */
package com.belnoro.core.model.api.api

data class CityDTO(
    val id: Int,
    val timezone: String?
)
