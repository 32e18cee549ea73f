/*
 * Holds a response's outcome type plus an optional throwable, info text and custom error code.
 */
package com.belnoro.core.error

data class ErrorResponse(
    val responseType: ResponseType,
    val throwable: Throwable? = null,
    val info: String? = null,
    val customErrorCode: String? = null
)
