package com.evlebex.belnoro.repository.promo

import xa.c_2

/**
 * Request body sent when applying a promo code.
 */
data class InputPromoRequestData(
    @c_2("promo_code")
    private val promoCode: String
)
