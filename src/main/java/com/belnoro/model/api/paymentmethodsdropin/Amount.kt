/*
 * Pairs a currency string with an integer value, compared field by field.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class Amount(val currency: String, val value: Int)
