/*
 * Wraps a list of payment methods; equality compares the lists elementwise.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class NewPaymentMethodsItem(val paymentMethods: List<PaymentMethod>)
