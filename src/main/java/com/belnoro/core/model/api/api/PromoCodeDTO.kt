/*
 * Carries a promo code's id, code, type and gift voucher details, each nullable.
 */
package com.belnoro.core.model.api.api

data class PromoCodeDTO(
        val id: Int?,
        val code: String?,
        val type: String?,
        val giftVoucherDetails: GiftVoucherDetailsDTO?
)
