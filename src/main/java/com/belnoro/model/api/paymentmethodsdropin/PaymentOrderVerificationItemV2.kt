/*
 * Holds a payment verification result linking an orderId to its pspReference and resultCode.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class PaymentOrderVerificationItemV2(
    val additionalData: AdditionalData,
    val orderId: Int,
    val pspReference: String,
    val resultCode: String
)
