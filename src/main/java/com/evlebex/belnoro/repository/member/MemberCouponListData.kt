package com.evlebex.belnoro.repository.member

import xa.c_2

/**
 * Both lists are nullable and mutable; null must be handled apart from empty.
 */
data class MemberCouponListData(
    @c_2("active")
    var activeCouponList: List<MemberCoupon>?,
    @c_2("inactive")
    var inactiveCouponList: List<MemberCoupon>?
)
