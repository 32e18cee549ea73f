/*
 * Wraps a single string payload that is sent to verify a take-away order.
 */
package com.belnoro.model.api

data class TakeAwayOrderVerificationRequest(
    val payload: String
)
