/*
 * Overall total, claimed, pending and approved counts, each declared with a default of zero, plus
 * a breakdown by GrowthHack.
 */
package com.belnoro.core.model.appvirality

data class UserBalance(
    val total: Int = 0,
    val claimed: Int = 0,
    val pending: Int = 0,
    val approved: Int = 0,
    val growthHacks: List<GrowthHack>?
)
