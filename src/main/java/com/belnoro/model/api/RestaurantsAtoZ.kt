/*
 * Minimal restaurant entry: id, name, neighborhood, and image read from JSON key
 * coverListImageURL.
 */
package com.belnoro.model.api

import com.belnoro.core.model.api.api.Neighborhood
import com.google.gson.annotations.SerializedName

data class RestaurantsAtoZ(
    val id: Long,
    val name: String,
    @SerializedName("coverListImageURL") val image: String?,
    val neighborhood: Neighborhood?
)
