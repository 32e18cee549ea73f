/*
 * Holds a payment verification result: references, payment method, locale, refusal details and the
 * PaymentResultCode outcome, all of them nullable.
 */
package com.belnoro.market.feature.dealconfirmation.models

import com.belnoro.market.model.PaymentResultCode

data class PaymentVerificationItem(
        val merchantReference: String?,
        val paymentMethod: String?,
        val pspReference: String?,
        val refusalReason: String?,
        val refusalReasonCode: String?,
        val resultCode: PaymentResultCode?,
        val shopperLocale: String?
)
