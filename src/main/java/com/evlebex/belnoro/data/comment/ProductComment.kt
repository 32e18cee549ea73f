package com.evlebex.belnoro.data.comment

import xa.c_2

/**
 * avgRating is a Double, while CommentItem.rating is an Int.
 */
data class ProductComment(
        @c_2("comments") val comment: List<CommentItem>?,
        @c_2("score") val score: List<Int>?,
        @c_2("is_new") val isNew: Boolean?,
        @c_2("total_count") val totalCount: Int?,
        @c_2("avg_rating") val avgRating: Double?
)
