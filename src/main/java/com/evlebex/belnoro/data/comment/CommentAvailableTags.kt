package com.evlebex.belnoro.data.comment

import xa.c_2

/**
 * Every field here, including count, may be null.
 */
data class CommentAvailableTags(
        @c_2("tags") val tags: List<Tag>?,
        @c_2("total_reviews_count") val totalReviewCount: Int?
) {

    data class Tag(
            @c_2("id") val id: Long?,
            @c_2("name") val name: String?,
            @c_2("count") val count: Int?
    )
}
