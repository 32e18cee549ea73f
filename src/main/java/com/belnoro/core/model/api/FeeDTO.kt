/*
 * Names a fee whose amount in cents may be absent as null.
 */
package com.belnoro.core.model.api

data class FeeDTO(
    val name: String,
    val valueCents: Int?
)
