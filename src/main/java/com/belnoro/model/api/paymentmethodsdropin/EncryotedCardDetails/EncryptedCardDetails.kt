/*
 * Holds encrypted card number, expiry month, expiry year and security code strings, plus a
 * threeDS2SdkVersion string.
 */
package com.belnoro.model.api.paymentmethodsdropin.EncryotedCardDetails

data class EncryptedCardDetails(
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String,
    val threeDS2SdkVersion: String
)
