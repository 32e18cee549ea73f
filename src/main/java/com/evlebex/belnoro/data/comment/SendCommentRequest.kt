package com.evlebex.belnoro.data.comment

import xa.c_2

/**
 * tagIds is a Set, so a repeated tag id is kept once. rating is required.
 */
data class SendCommentRequest(
        @c_2("rating") val rating: Int,
        @c_2("desc") val review: String?,
        @c_2("tag_id") val tagIds: Set<Long>?
)
