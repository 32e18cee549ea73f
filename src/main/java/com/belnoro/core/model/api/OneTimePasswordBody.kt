package com.belnoro.core.model.api

/**
 * A one-time password request or check: event is the kind of contact ("phone" or "email"), data
 * the contact itself, and code the password being checked (none when one is requested).
 */
data class OneTimePasswordBody(
    val event: String,
    val data: String,
    val code: String? = null
)
