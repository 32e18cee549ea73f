package com.belnoro.market.model.api

import com.google.gson.annotations.SerializedName

/**
 * Model that represents a deal category.
 */
data class DealCategoryDTO(
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("mobileImageUrl")
    val imageUrl: String? = null
)
