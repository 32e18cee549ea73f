package com.evlebex.belnoro.data.comment

import xa.c_2

/**
 * Tag here is not CommentAvailableTags.Tag or RatingItem.Tag; those are nested and need
 * qualifying.
 */
data class CommentItem(
        @c_2("id") val id: Long?,
        @c_2("rating") val rating: Int?,
        @c_2("description") val description: String?,
        @c_2("comment_time") val time: String?,
        @c_2("rated_by") val ratedBy: String?,
        @c_2("is_like") val isLike: Boolean?,
        @c_2("like_count") val likeCount: Int?,
        @c_2("tags") val tags: List<Tag>?
)
