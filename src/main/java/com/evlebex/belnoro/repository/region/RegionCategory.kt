/*
 * Holds a region category as Gson reads it from JSON; only id is declared non-nullable.
 */
package com.evlebex.belnoro.repository.region

import com.google.gson.annotations.SerializedName

data class RegionCategory(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String?,
    @SerializedName("cover_image") var coverImage: String?,
    @SerializedName("icon_image") var iconImage: String?,
    @SerializedName("onboard") var onboard: Int?,
)
