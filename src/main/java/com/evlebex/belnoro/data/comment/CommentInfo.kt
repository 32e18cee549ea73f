/*
 * Maps each rating score to the tags and placeholder text offered for that score.
 */
package com.evlebex.belnoro.data.comment

import com.google.gson.annotations.SerializedName

data class CommentInfo(
        @SerializedName("rating") val rating: Map<RatingScore, RatingItem>?
)
