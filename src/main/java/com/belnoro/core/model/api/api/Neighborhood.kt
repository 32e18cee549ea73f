package com.belnoro.core.model.api.api

/**
 * The neighbourhood a restaurant lies in.
 */
data class Neighborhood(
    val id: Long,
    val name: String
)
