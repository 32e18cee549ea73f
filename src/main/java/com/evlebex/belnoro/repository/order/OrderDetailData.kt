/*
 * Models an order detail JSON object for Gson, with every property nullable so a missing or null
 * key leaves null instead of failing. Nested Promo, Remark and SubRemark types parse the promos,
 * remarks and sub_remarks arrays. Tags, cuisine tags and review tags reuse types from other
 * packages.
 */
package com.evlebex.belnoro.repository.order

import com.evlebex.belnoro.data.CommonTag
import com.evlebex.belnoro.data.comment.Tag
import com.evlebex.belnoro.repository.product.Type
import com.evlebex.belnoro.repository.region.CuisineTag
import com.google.gson.annotations.SerializedName

data class OrderDetailData(
    @SerializedName("id") val id: Long?,
    @SerializedName("bid") val bid: Long?,
    @SerializedName("product_id") val pid: Long?,
    @SerializedName("region_id") val regionId: Long?,
    @SerializedName("branch_region_name") val branchRegionName: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("area") val area: String?,
    @SerializedName("location_detail") val locationDetail: String?,
    @SerializedName("booking_time") val bookingTime: String?,
    @SerializedName("ori_booking_time") val originBookingTime: String?,
    @SerializedName("discount") val discount: Int?,
    @SerializedName("ori_discount") val originDiscount: Int?,
    @SerializedName("branch_link") val branchLink: String?,
    @SerializedName("branch_name") val branchName: String?,
    @SerializedName("branch_phone") val branchPhone: String?,
    @SerializedName("cancel_reschedule_text") val cancelRescheduleText: String?,
    @SerializedName("cancel_rules") val cancelRules: List<String>?,
    @SerializedName("cancelable") val cancelable: Boolean?,
    @SerializedName("comment_count") val commentCount: Int?,
    @SerializedName("comment_reward") val commentReward: Int?,
    @SerializedName("comment_reward_amount") val commentRewardAmount: String?,
    @SerializedName("cover_image") val coverImage: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("display_status") val displayStatus: OrderState?,
    @SerializedName("headcount") val headcount: Int?,
    @SerializedName("ori_headcount") val originHeadcount: Int?,
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?,
    @SerializedName("google_place_id") val googlePlaceId: String?,
    @SerializedName("member_note") val memberNote: String?,
    @SerializedName("need_to_know") val needToKnow: String?,
    @SerializedName("promos") val promos: List<Promo>?,
    @SerializedName("rating") val rating: Double?,
    @SerializedName("symbol_code") val symbolCode: String?,
    @SerializedName("redeem_code") val redeemCode: String?,
    @SerializedName("remarks") val remarks: List<Remark>?,
    @SerializedName("is_rescheduled") val isRescheduled: Boolean?,
    @SerializedName("reschedule_rules") val rescheduleRules: List<String>?,
    @SerializedName("reschedule_status") val rescheduleStatus: Int?,
    @SerializedName("review_content") val reviewContent: String?,
    @SerializedName("review_create_time") val reviewCreateTime: String?,
    @SerializedName("review_rating") val reviewRating: Int?,
    @SerializedName("review_tags") val reviewTags: List<Tag>?,
    @SerializedName("reviewer_name") val reviewerName: String?,
    @SerializedName("show_refund") val showRefund: Boolean?,
    @SerializedName("timezone") val timezone: String?,
    @SerializedName("zip") val zip: String?,
    @SerializedName("no_show_reply_token") val noShowReplyToken: String?,
    @SerializedName("tags") val tags: List<CommonTag>?,
    @SerializedName("cuisine_tags") val cuisineTags: List<CuisineTag>?,
    @SerializedName("avg_price_range") val priceRange: Int?,
    @SerializedName("notices") val notices: String?,
    @SerializedName("lead_time") val leadTime: String?,
) {
    // One entry of the promos array. Its discount is a String, unlike the order's Int discount, so
    // the two cannot be compared without converting. promoListId comes from promo_code_list_id, a
    // key separate from promo_id.
    data class Promo(
        @SerializedName("promo_id") val promoId: Long?,
        @SerializedName("promo_code_list_id") val promoListId: Long?,
        @SerializedName("name") val name: String?,
        @SerializedName("promo_content") val promoContent: String?,
        @SerializedName("promo_condition") val promoCondition: String?,
        @SerializedName("discount") val discount: String?,
        @SerializedName("is_multiple") val isMultiple: Boolean?,
        @SerializedName("usage_quantity") val usageQuantity: Int?,
        @SerializedName("has_refund") val hasRefund: Boolean?,
        @SerializedName("refund_quantity") val refundQuantity: Int?,
    )

    // One entry of the remarks array; type is parsed into the product package's Type, and
    // sub_remarks nests a further list. Here id and sub_id are Int, while SubRemark ids are Long.
    data class Remark(
        @SerializedName("content") val content: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("sub_id") val subId: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("type") val type: Type?,
        @SerializedName("sub_remarks") val subRemarks: List<SubRemark>?,
    ) {
        /**
         * Entry of a remark's sub_remarks array, with a Long id and text content.
         */
        data class SubRemark(
            @SerializedName("id") val id: Long?,
            @SerializedName("content") val content: String?,
        )
    }
}
