package com.evlebex.belnoro.repository.promo

import xa.c_2

/**
 * Every field is nullable and defaults to null. Only promoCode can be read outside this class.
 */
data class InputPromoResponseData(
    @c_2("code_type")
    private val codeType: CodeType? = null,
    @c_2("award_type")
    private val awardType: AwardType? = null,
    @c_2("promo_code")
    val promoCode: PromoCodeData? = null,
) {
    /**
     * Only content is public. The other fields are private and cannot be read outside this class.
     */
    data class PromoCodeData(
        @c_2("id")
        private val id: Long? = null,
        @c_2("name")
        private val name: String? = null,
        @c_2("code_id")
        private val codeId: Long? = null,
        @c_2("start_at")
        private val startAt: String? = null,
        @c_2("end_at")
        private val endAt: String? = null,
        @c_2("times")
        private val times: Int? = null,
        @c_2("title")
        private val title: String? = null,
        @c_2("content")
        val content: String? = null,
        @c_2("type")
        private val type: PromoType? = null,
        @c_2("path")
        private val path: String? = null,
    )
}
