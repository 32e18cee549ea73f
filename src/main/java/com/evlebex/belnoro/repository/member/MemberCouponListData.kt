/*
 * Holds a member's coupons, split under the JSON keys active and inactive; either list may be
 * null.
 */
package com.evlebex.belnoro.repository.member

import com.google.gson.annotations.SerializedName

data class MemberCouponListData(
    @SerializedName("active")
    var activeCouponList: List<MemberCoupon>?,
    @SerializedName("inactive")
    var inactiveCouponList: List<MemberCoupon>?
)
