/*
 * Describes the JSON body of an order request for Gson, mapping each property to a snake_case key,
 * with pax sent as headcount; nested Remark and Answer types send each remark as a remark_id plus
 * a list of sub_id and content pairs.
 */
package com.evlebex.belnoro.repository.order

import com.google.gson.annotations.SerializedName

data class OrderRequestBody(
    @SerializedName("pid")
    val pid: Long,
    @SerializedName("booking_time")
    val bookingTime: String,
    @SerializedName("discount")
    val discount: Int,
    @SerializedName("headcount")
    val pax: Int,
    @SerializedName("member_note")
    val memberNote: String?,
    @SerializedName("check_duplicate")
    val checkDuplicated: Boolean,
    @SerializedName("remarks")
    val remarks: ArrayList<Remark>,
    @SerializedName("promo_code_list_id")
    val promoCodeListId: Long?,
) {
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode, copy and
     * component functions ignore it; the overridden toString adds it back.
     */
    @SerializedName("referer")
    val referer: String? = ""

    override fun toString(): String =
        "OrderRequestBody(pid=$pid, bookingTime=$bookingTime, discount=$discount, pax=$pax, memberNote=$memberNote, " +
            "referer=$referer, checkDuplicated=$checkDuplicated, remarks=$remarks, promoCodeListId=$promoCodeListId)"

    data class Remark(
        @SerializedName("remark_id")
        val id: Long,
        @SerializedName("answers")
        val answer: ArrayList<Answer>,
    ) {
        data class Answer(
            @SerializedName("sub_id")
            val id: Long,
            @SerializedName("content")
            val content: String,
        )
    }
}
