/*
 * Maps status strings, compared case-insensitively, onto the action, usage and redeem enums; the
 * action mapping also weighs the deal's remaining amount, live status and today's date.
 */
package com.belnoro.market.feature.mydeals.list

import com.belnoro.core.common.datetime.toDateString
import com.belnoro.market.model.api.DealDTO
import com.belnoro.market.model.api.DealStatus
import org.joda.time.DateTime

fun String.toDealAction(item: DealDTO?, itemDate: String?): MyDealsActionType {
    // A null item or null remaining amount counts as 0, so 0 > 0 is false and the deal reads as
    // unavailable.
    val isAvailable = (item?.totalRemainAmount ?: 0 > 0 && item?.status == DealStatus.LIVE)

    return when {
        this.lowercase() == "redeemed" -> MyDealsActionType.REDEEMED
        // A null or non-today itemDate falls to CHANGE_DATE, so "upcoming" never reaches the later
        // branches.
        this.lowercase() == "upcoming" && itemDate == DateTime.now().toDateString() -> MyDealsActionType.REDEEM
        this.lowercase() == "upcoming" && itemDate != DateTime.now().toDateString() -> MyDealsActionType.CHANGE_DATE
        this.lowercase() == "pending" -> MyDealsActionType.PAYMENT_PENDING
        // A declined deal that is not available falls through to SOLD_OUT.
        this.lowercase() == "declined" && isAvailable -> MyDealsActionType.TRY_AGAIN
        isAvailable -> MyDealsActionType.BUY_AGAIN
        else -> MyDealsActionType.SOLD_OUT
    }
}

/**
 * Any other string, including an empty one, maps to EXPIRED.
 */
fun String.toHistoryStatus(): UsageStatus {
    return when {
        this.lowercase() == "used" -> UsageStatus.USED
        this.lowercase() == "declined" -> UsageStatus.DECLINED
        else -> UsageStatus.EXPIRED
    }
}

fun String.toDealState(): RedeemStatus {
    return when (lowercase()) {
        "redeem" -> RedeemStatus.TO_REDEEM
        "redeemed" -> RedeemStatus.REDEEMING
        "pending" -> RedeemStatus.PENDING
        "upcoming" -> RedeemStatus.TO_REDEEM
        "active" -> RedeemStatus.REDEEMING
        else -> RedeemStatus.UNKNOWN
    }
}
