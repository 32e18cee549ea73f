/*
 * Request body that Gson serializes with the code under the key promo_code.
 */
package com.evlebex.belnoro.repository.promo

import com.google.gson.annotations.SerializedName

data class InputPromoRequestData(
    @SerializedName("promo_code")
    private val promoCode: String
)
