/*
 * Immutable pairing of an issuer's id with its display name.
 */
package com.belnoro.model.api.paymentmethodsdropin

data class Issuer(val id: String, val name: String)
