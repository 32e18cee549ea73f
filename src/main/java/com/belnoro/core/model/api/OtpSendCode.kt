package com.belnoro.core.model.api

/**
 * The answer to a one-time password request.
 */
data class OtpSendCode(
    val event: String? = null,
    val expiresIn: Long? = null
)
