package com.belnoro.core.model.api

/**
 * Asks for a one-time password for an event (event names the phone change), or checks one when
 * code is set.
 */
data class OneTimePasswordBody(
    val event: String,
    val data: Any?,
    val code: String? = null
)
