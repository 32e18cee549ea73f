/*
 * Holds a cuisine filter entry; Gson reads its id from the cuisineId key.
 */
package com.belnoro.core.model.api

import com.google.gson.annotations.SerializedName

data class FilterCuisineDTO(
    @SerializedName("cuisineId")
    val id: Long,
    val name: String
)
