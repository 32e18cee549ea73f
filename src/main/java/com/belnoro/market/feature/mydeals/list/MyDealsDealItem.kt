/*
 * Holds the data for one deal row in the deals list: image, names, date, discount, status flags
 * and redemption texts. It is a MyDealsItem, so it carries the row type and id the list needs.
 */
package com.belnoro.market.feature.mydeals.list

import com.belnoro.market.MarketStrings
import org.joda.time.DateTime

data class MyDealsDealItem constructor(
    override val id: Long,
    val transactionID: Long,
    override val type: ListItemType,
    val imageUrl: String,
    val merchantName: String,
    val dealName: String,
    val status: MyDealsActionType?,
    val usageStatus: UsageStatus?,
    val date: String,
    val discount: String,
    val showDiscount: Boolean,
    val showChangeDate: Boolean,
    val redeemedAt: DateTime?,
    val changeDate: Pair<Int, Int>?,
    val isShowPendingOverlay: Boolean,
    val isEnableClickable: Boolean,
    val redemptionDescription: String?,
    val redemptionTimeException: String?,
    val showRedeemTimeDescription: Boolean,
    val showRedeemTimeException: Boolean,
    val showBuyButton: Boolean
) : MyDealsItem {

    /**
     * Checked once at construction, in order, so SOLD_OUT wins over DECLINED: status SOLD_OUT with
     * usageStatus DECLINED gives the sold-out text. Because it is declared in the class body,
     * equals, hashCode and toString leave it out, and copy works it out again from the copied
     * values.
     */
    val buttonTextRes = when {
        status == MyDealsActionType.SOLD_OUT -> MarketStrings.BUTTON_TEXT_SOLD_OUT
        usageStatus === UsageStatus.DECLINED -> MarketStrings.BUTTON_TEXT_DECLINED
        else -> MarketStrings.BUTTON_TEXT_DEFAULT
    }
}
