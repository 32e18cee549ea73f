/*
 * Star counts, total count and average rating, where every field may be null.
 */
package com.belnoro.feature.restaurant.feedback

data class RatingItem(
    val oneStar: Int?,
    val twoStar: Int?,
    val threeStar: Int?,
    val fourStar: Int?,
    val fiveStar: Int?,
    val totalCount: Int?,
    val averageRating: Float?
)
