package com.evlebex.belnoro.repository.product

import xj.c_2

/**
 * Every field is nullable, so callers must handle null for any value.
 */
data class CouponData(
    @c_2("id") val couponId: Long?,
    @c_2("promo_code_list_id") val promoCodeListId: Long?,
    @c_2("promo_title") val title: String?,
    @c_2("end_at") val endAt: String?,
    @c_2("condition") val condition: String?,
    @c_2("currency_id") val currencyId: Long?,
    @c_2("code") val currencyCode: String?,
    @c_2("symbol_code") val symbolCode: String?,
    @c_2("usable") val enable: Boolean?,
    @c_2("discount") val discount: String?,
) {
    /**
     * Prints couponId under the label id, while the other fields keep their property names.
     */
    override fun toString(): String {
        return "CouponData(id=$couponId, promoCodeListId=$promoCodeListId, title=$title, endAt=$endAt, condition=$condition, currencyId=$currencyId, currencyCode=$currencyCode, symbolCode=$symbolCode, enable=$enable, discount=$discount)"
    }
}
