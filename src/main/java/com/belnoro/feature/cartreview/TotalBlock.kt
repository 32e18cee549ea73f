package com.belnoro.feature.cartreview

/**
 * The cart screen's final summary block (time, discount, promo, totals, checkout button).
 */
data class TotalBlock(
    val dateTime: String,
    val discount: Int,
    val buttonEnabled: Boolean,
    val promoCode: String,
    val subtotalCents: Int,
    val finalTotalPriceCents: Int,
    val currencySymbol: String
)
