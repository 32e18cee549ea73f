package com.evlebex.belnoro.repository.order

import xa.c_2

data class OrderRequestBody(
    @c_2("pid")
    val pid: Long,
    @c_2("booking_time")
    val bookingTime: String,
    @c_2("discount")
    val discount: Int,
    @c_2("headcount")
    val pax: Int,
    @c_2("member_note")
    val memberNote: String?,
    @c_2("check_duplicate")
    val checkDuplicated: Boolean,
    @c_2("remarks")
    val remarks: ArrayList<Remark>,
    @c_2("promo_code_list_id")
    val promoCodeListId: Long?,
) {
    /**
     * Declared outside the constructor, so the generated equals, hashCode, copy and componentN
     * ignore referer; the toString override below includes it.
     */
    @c_2("referer")
    val referer: String? = ""

    override fun toString(): String =
        "OrderRequestBody(pid=$pid, bookingTime=$bookingTime, discount=$discount, pax=$pax, memberNote=$memberNote, " +
            "referer=$referer, checkDuplicated=$checkDuplicated, remarks=$remarks, promoCodeListId=$promoCodeListId)"

    /**
     * Each remark has its own answers list, and both lists are mutable ArrayLists.
     */
    data class Remark(
        @c_2("remark_id")
        val id: Long,
        @c_2("answers")
        val answer: ArrayList<Answer>,
    ) {
        data class Answer(
            @c_2("sub_id")
            val id: Long,
            @c_2("content")
            val content: String,
        )
    }
}
