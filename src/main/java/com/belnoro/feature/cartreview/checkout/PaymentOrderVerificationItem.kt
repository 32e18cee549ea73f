/*
 * Holds the result of checking an order's payment, keyed by orderId.
 */
package com.belnoro.feature.cartreview.checkout

import com.belnoro.market.model.PaymentResultCode

/**
 * Every field except orderId is nullable, so consumers must handle missing details.
 */
data class PaymentOrderVerificationItem(
    val orderId: Long,
    val merchantReference: String?,
    val paymentMethod: String?,
    val pspReference: String?,
    val refusalReason: String?,
    val refusalReasonCode: String?,
    val resultCode: PaymentResultCode?,
    val shopperLocale: String?
)
