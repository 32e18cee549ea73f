/*
 * Describes one posted review: its score, text, time, author, like state, like count and attached
 * tags.
 */
package com.evlebex.belnoro.data.comment

import com.google.gson.annotations.SerializedName

/**
 * The time stays as the raw string from comment_time and is not parsed.
 */
data class CommentItem(
        @SerializedName("id") val id: Long?,
        @SerializedName("rating") val rating: Int?,
        @SerializedName("description") val description: String?,
        @SerializedName("comment_time") val time: String?,
        @SerializedName("rated_by") val ratedBy: String?,
        @SerializedName("is_like") val isLike: Boolean?,
        @SerializedName("like_count") val likeCount: Int?,
        @SerializedName("tags") val tags: List<Tag>?
)
