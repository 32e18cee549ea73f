/*
 * Wraps a product's reviews with a score list, an is-new flag, the total count and the average
 * rating.
 */
package com.evlebex.belnoro.data.comment

import com.google.gson.annotations.SerializedName

data class ProductComment(
        @SerializedName("comments") val comment: List<CommentItem>?,
        @SerializedName("score") val score: List<Int>?,
        @SerializedName("is_new") val isNew: Boolean?,
        @SerializedName("total_count") val totalCount: Int?,
        @SerializedName("avg_rating") val avgRating: Double?
)
