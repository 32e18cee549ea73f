/*
 * One entry with a nullable name that defaults to null when missing.
 */
package com.belnoro.core.model.api.facebook

data class FacebookLikesData(
    val name: String? = null
)
