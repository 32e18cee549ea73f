/*
 * Immutable record of a verification result, where references, payment method, result and refusal
 * codes are all strings.
 */
package com.belnoro.model.api

data class TakeAwayOrderVerificationDTO(
    val merchantReference: String,
    val paymentMethod: String,
    val pspReference: String,
    val refusalReason: String,
    val refusalReasonCode: String,
    val resultCode: String,
    val shopperLocale: String
)
