/*
 * Immutable campaign record with count fields and a nested CouponPool list; every property is
 * nullable but required in the constructor.
 */
package com.belnoro.core.model.appvirality

data class Campaign(
    val campaignId: Int?,
    val campaignName: String?,
    val total: Int?,
    val claimed: Int?,
    val pending: Int?,
    val ghName: String?,
    val rewardUnit: String?,
    val pools: List<CouponPool>?
)
