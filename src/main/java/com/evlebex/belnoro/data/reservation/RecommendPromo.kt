package com.evlebex.belnoro.data.reservation

import xa.c_2

/**
 * Rate and end time are strings, so parse them before any numeric or time comparison.
 */
data class RecommendPromo(
    @c_2("promo_code_id")
    var id: Long? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("usage_rate")
    var usageRate: String? = null,
    @c_2("end_at")
    var expiredTime: String? = null,
)
