/*
 * Request body for posting a review: a required rating, optional text sent as desc, and optional
 * tag ids held in a Set so that none repeats.
 */
package com.evlebex.belnoro.data.comment

import com.google.gson.annotations.SerializedName

data class SendCommentRequest(
        @SerializedName("rating") val rating: Int,
        @SerializedName("desc") val review: String?,
        @SerializedName("tag_id") val tagIds: Set<Long>?
)
