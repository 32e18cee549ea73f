/*
 * Holds a rating breakdown of per-star counts, a total and an average; every field defaults to
 * null.
 */
package com.belnoro.model.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RatingDTO(

    @field:Expose
    @field:SerializedName("oneStarCount")
    val oneStar: Int? = null,

    @field:Expose
    @field:SerializedName("twoStarCount")
    val twoStar: Int? = null,

    @field:Expose
    @field:SerializedName("threeStarCount")
    val threeStar: Int? = null,

    @field:Expose
    @field:SerializedName("fourStarCount")
    val fourStar: Int? = null,

    @field:Expose
    @field:SerializedName("fiveStarCount")
    val fiveStar: Int? = null,

    @field:Expose
    @field:SerializedName("totalCount")
    val totalCount: Int? = null,

    @field:Expose
    @field:SerializedName("averageRating")
    val averageRating: Float? = null
)
