/*
 * Holds card number, security code, expiry, holder and type, all as strings.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class CardDetail(val cardNumber: String, val cvc: String, val expiryMonth: String, val expiryYear: String, val holderName: String, val type: String)
