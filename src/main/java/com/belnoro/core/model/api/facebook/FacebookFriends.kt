/*
 * Wraps an optional summary object, which stays null when none is supplied.
 */
package com.belnoro.core.model.api.facebook

data class FacebookFriends(
    val summary: FacebookSummary? = null
)
