/*
 * Wraps a deal receipt's image, which may be null.
 */
package com.belnoro.market.model.api

data class DealReceiptDTO(
    val image: String?
)
