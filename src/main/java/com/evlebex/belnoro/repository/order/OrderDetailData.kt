package com.evlebex.belnoro.repository.order

import com.evlebex.belnoro.data.CommonTag
import com.evlebex.belnoro.data.comment.Tag
import com.evlebex.belnoro.repository.product.Type
import com.evlebex.belnoro.repository.region.CuisineTag
import json.JsonName

data class OrderDetailData(
    @JsonName("id") val id: Long?,
    @JsonName("bid") val bid: Long?,
    @JsonName("product_id") val pid: Long?,
    @JsonName("region_id") val regionId: Long?,
    @JsonName("branch_region_name") val branchRegionName: String?,
    @JsonName("address") val address: String?,
    @JsonName("area") val area: String?,
    @JsonName("location_detail") val locationDetail: String?,
    @JsonName("booking_time") val bookingTime: String?,
    @JsonName("ori_booking_time") val originBookingTime: String?,
    @JsonName("discount") val discount: Int?,
    @JsonName("ori_discount") val originDiscount: Int?,
    @JsonName("branch_link") val branchLink: String?,
    @JsonName("branch_name") val branchName: String?,
    @JsonName("branch_phone") val branchPhone: String?,
    @JsonName("cancel_reschedule_text") val cancelRescheduleText: String?,
    @JsonName("cancel_rules") val cancelRules: List<String>?,
    @JsonName("cancelable") val cancelable: Boolean?,
    @JsonName("comment_count") val commentCount: Int?,
    @JsonName("comment_reward") val commentReward: Int?,
    @JsonName("comment_reward_amount") val commentRewardAmount: String?,
    @JsonName("cover_image") val coverImage: String?,
    @JsonName("created_at") val createdAt: String?,
    @JsonName("display_status") val displayStatus: OrderState?,
    @JsonName("headcount") val headcount: Int?,
    @JsonName("ori_headcount") val originHeadcount: Int?,
    @JsonName("lat") val lat: Double?,
    @JsonName("lng") val lng: Double?,
    @JsonName("google_place_id") val googlePlaceId: String?,
    @JsonName("member_note") val memberNote: String?,
    @JsonName("need_to_know") val needToKnow: String?,
    @JsonName("promos") val promos: List<Promo>?,
    @JsonName("rating") val rating: Double?,
    @JsonName("symbol_code") val symbolCode: String?,
    @JsonName("redeem_code") val redeemCode: String?,
    @JsonName("remarks") val remarks: List<Remark>?,
    @JsonName("is_rescheduled") val isRescheduled: Boolean?,
    @JsonName("reschedule_rules") val rescheduleRules: List<String>?,
    @JsonName("reschedule_status") val rescheduleStatus: Int?,
    @JsonName("review_content") val reviewContent: String?,
    @JsonName("review_create_time") val reviewCreateTime: String?,
    @JsonName("review_rating") val reviewRating: Int?,
    @JsonName("review_tags") val reviewTags: List<Tag>?,
    @JsonName("reviewer_name") val reviewerName: String?,
    @JsonName("show_refund") val showRefund: Boolean?,
    @JsonName("timezone") val timezone: String?,
    @JsonName("zip") val zip: String?,
    @JsonName("no_show_reply_token") val noShowReplyToken: String?,
    @JsonName("tags") val tags: List<CommonTag>?,
    @JsonName("cuisine_tags") val cuisineTags: List<CuisineTag>?,
    @JsonName("avg_price_range") val priceRange: Int?,
    @JsonName("notices") val notices: String?,
    @JsonName("lead_time") val leadTime: String?,
) {
    // discount here is a String, unlike the Int discount on the enclosing order, so the two cannot
    // be compared without parsing first.
    data class Promo(
        @JsonName("promo_id") val promoId: Long?,
        @JsonName("promo_code_list_id") val promoListId: Long?,
        @JsonName("name") val name: String?,
        @JsonName("promo_content") val promoContent: String?,
        @JsonName("promo_condition") val promoCondition: String?,
        @JsonName("discount") val discount: String?,
        @JsonName("is_multiple") val isMultiple: Boolean?,
        @JsonName("usage_quantity") val usageQuantity: Int?,
        @JsonName("has_refund") val hasRefund: Boolean?,
        @JsonName("refund_quantity") val refundQuantity: Int?,
    )

    // Remark.id is an Int, but SubRemark.id is a Long. Widening one does not widen the other.
    data class Remark(
        @JsonName("content") val content: String?,
        @JsonName("id") val id: Int?,
        @JsonName("sub_id") val subId: Int?,
        @JsonName("title") val title: String?,
        @JsonName("type") val type: Type?,
        @JsonName("sub_remarks") val subRemarks: List<SubRemark>?,
    ) {
        /**
         * Only an id and content are kept per sub-remark. Nothing links one back to its parent
         * Remark except nesting.
         */
        data class SubRemark(
            @JsonName("id") val id: Long?,
            @JsonName("content") val content: String?,
        )
    }
}
