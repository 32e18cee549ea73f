/*
 * Carries the available tags, each with its own count, together with the total number of reviews.
 */
package com.evlebex.belnoro.data.comment

import com.google.gson.annotations.SerializedName

data class CommentAvailableTags(
        @SerializedName("tags") val tags: List<Tag>?,
        @SerializedName("total_reviews_count") val totalReviewCount: Int?
) {

    /**
     * A nested type, separate from RatingItem.Tag, in which all fields are nullable.
     */
    data class Tag(
            @SerializedName("id") val id: Long?,
            @SerializedName("name") val name: String?,
            @SerializedName("count") val count: Int?
    )
}
