package com.evlebex.belnoro.data.comment

import xa.c_2

/**
 * Both the map and the entry for any RatingScore may be absent.
 */
data class CommentInfo(
        @c_2("rating") val rating: Map<RatingScore, RatingItem>?
)
