/*
 * Pairs encrypted card details with a non-null storePaymentMethod flag.
 */
package com.belnoro.model.api.paymentmethodsdropin.EncryotedCardDetails

data class PaymentResponse(
    val paymentMethod: EncryptedCardDetails,
    val storePaymentMethod: Boolean
)
