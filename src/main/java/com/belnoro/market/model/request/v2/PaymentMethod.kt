/*
 * Describes one payment option by its brands, issuers, configuration, name and type.
 */
package com.belnoro.market.model.request.v2

import com.belnoro.model.api.paymentmethodsdropin.Issuer

data class PaymentMethod (
        val brands: List<String>,
        val configuration: Configuration,
        val issuers: List<Issuer>,
        val name: String,
        val type: String
)
