/*
 * Holds the tags and placeholder text offered for one rating.
 */
package com.evlebex.belnoro.data.comment

import com.google.gson.annotations.SerializedName

data class RatingItem(
        @SerializedName("tags") val tags: List<Tag>?,
        @SerializedName("placeholder") val placeholder: String?
) {
    /**
     * Unlike the outer fields, id and name here are non-null.
     */
    data class Tag(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String
    )
}
