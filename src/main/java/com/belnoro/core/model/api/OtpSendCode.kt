package com.belnoro.core.model.api

/**
 * The answer to a one-time password request: where the code went, how long it lives (seconds)
 * and how many digits it has.
 */
data class OtpSendCode(
    val contact: String?,
    val expiresIn: Int?,
    val codeLength: Int?
)
