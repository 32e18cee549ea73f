/*
 * Gson model of the promo-code response, holding the code type, the award type and nested promo
 * details. Every property is nullable and defaults to null, so a response that lacks a key leaves
 * that field empty.
 */
package com.evlebex.belnoro.repository.promo

import com.google.gson.annotations.SerializedName

data class InputPromoResponseData(
    @SerializedName("code_type")
    private val codeType: CodeType? = null,
    @SerializedName("award_type")
    private val awardType: AwardType? = null,
    @SerializedName("promo_code")
    val promoCode: PromoCodeData? = null,
) {
    /**
     * Promo details, of which only content can be read outside this class, while id, dates, times,
     * type and path stay private.
     */
    data class PromoCodeData(
        @SerializedName("id")
        private val id: Long? = null,
        @SerializedName("name")
        private val name: String? = null,
        @SerializedName("code_id")
        private val codeId: Long? = null,
        @SerializedName("start_at")
        private val startAt: String? = null,
        @SerializedName("end_at")
        private val endAt: String? = null,
        @SerializedName("times")
        private val times: Int? = null,
        @SerializedName("title")
        private val title: String? = null,
        @SerializedName("content")
        val content: String? = null,
        @SerializedName("type")
        private val type: PromoType? = null,
        @SerializedName("path")
        private val path: String? = null,
    )
}
