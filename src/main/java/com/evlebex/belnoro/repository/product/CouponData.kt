/*
 * Holds one coupon as read from JSON by Gson, with each snake_case key mapped to a property
 * through @SerializedName; note that "code" fills currencyCode and "usable" fills enable. All
 * properties are nullable, so a missing key leaves null.
 */
package com.evlebex.belnoro.repository.product

import com.google.gson.annotations.SerializedName

data class CouponData(
    @SerializedName("id") val couponId: Long?,
    @SerializedName("promo_code_list_id") val promoCodeListId: Long?,
    @SerializedName("promo_title") val title: String?,
    @SerializedName("end_at") val endAt: String?,
    @SerializedName("condition") val condition: String?,
    @SerializedName("currency_id") val currencyId: Long?,
    @SerializedName("code") val currencyCode: String?,
    @SerializedName("symbol_code") val symbolCode: String?,
    @SerializedName("usable") val enable: Boolean?,
    @SerializedName("discount") val discount: String?,
) {
    override fun toString(): String {
        // Prints Kotlin property names rather than JSON keys, with couponId shown as id.
        return "CouponData(id=$couponId, promoCodeListId=$promoCodeListId, title=$title, endAt=$endAt, condition=$condition, currencyId=$currencyId, currencyCode=$currencyCode, symbolCode=$symbolCode, enable=$enable, discount=$discount)"
    }
}
