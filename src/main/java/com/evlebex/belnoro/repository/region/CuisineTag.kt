/*
 * Gson model of a cuisine tag with a nullable id and name.
 */
package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName

data class CuisineTag(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
)
