/*
 * Two methods compare equal only when they share the same Configuration instance.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class PaymentMethod(val brands: List<String>, val configuration: Configuration, val issuers: List<Issuer>, val name: String, val type: String)
