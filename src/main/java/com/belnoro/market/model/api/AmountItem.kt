/*
 * Non-null amount model whose fields default to zero and false.
 */
package com.belnoro.market.model.api

data class AmountItem(
    val remainAmount: Int = 0,
    val totalAmount: Int = 0,
    val isExpired: Boolean = false
)
