/*
 * One pool entry where poolId and value are non-null and the rest are optional strings.
 */
package com.belnoro.core.model.appvirality

data class CouponPool(
    val poolId: Long,
    val name: String?,
    val details: String?,
    val image: String?,
    val value: Int
)
