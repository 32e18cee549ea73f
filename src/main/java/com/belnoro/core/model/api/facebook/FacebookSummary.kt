/*
 * Holds a nullable total_count, which stays null when it is not supplied.
 */
package com.belnoro.core.model.api.facebook

data class FacebookSummary(
    val total_count: Int? = null
)
