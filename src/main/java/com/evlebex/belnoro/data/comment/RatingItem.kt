package com.evlebex.belnoro.data.comment

import xa.c_2

data class RatingItem(
        @c_2("tags") val tags: List<Tag>?,
        @c_2("placeholder") val placeholder: String?
) {
    /**
     * Unlike the other Tag classes, id and name here are non-null.
     */
    data class Tag(
            @c_2("id") val id: Long,
            @c_2("name") val name: String
    )
}
