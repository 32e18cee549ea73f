/*
 * Groups campaigns under a named entry with its total, claimed, pending and approved counts.
 */
package com.belnoro.core.model.appvirality

data class GrowthHack(
    val ghName: String?,
    val total: Int?,
    val claimed: Int?,
    val pending: Int?,
    val campaigns: List<Campaign>?,
    val approved: Int?
)
