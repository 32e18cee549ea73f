/*
 * Holds an optional list of FacebookLikesData entries, each carrying only a name.
 */
package com.belnoro.core.model.api.facebook

data class FacebookLikes(
    val data: List<FacebookLikesData>? = null
)
