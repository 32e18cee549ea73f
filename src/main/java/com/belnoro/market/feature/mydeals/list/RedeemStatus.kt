/*
 * Four redemption states a deal can have, UNKNOWN included.
 */
package com.belnoro.market.feature.mydeals.list

enum class RedeemStatus {
    REDEEMING,
    TO_REDEEM,
    PENDING,
    UNKNOWN
}
