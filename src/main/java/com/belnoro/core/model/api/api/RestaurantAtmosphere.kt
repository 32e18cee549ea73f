/*
 * Pairs an integer id with a name as an immutable data value.
 */
package com.belnoro.core.model.api.api

data class RestaurantAtmosphere(

        val id: Int,
        val name: String
)
