/*
 * Converts a TransactionDTO from the API into two UI models. toActivatedDeal builds an
 * ActivatedDealItem with a relative date and a countdown. toDealActivationItem builds the full
 * DealActivationItem: missing transaction values become 0, 0.0, false or empty strings, while the
 * action status, usage status and redemption description are derived from the transaction and its
 * deal.
 */
package com.belnoro.market.dealactivation

import android.content.Context
import com.belnoro.core.common.datetime.formatDateTimeRelative
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.MarketStrings
import com.belnoro.market.date.formatDateLabel
import com.belnoro.market.feature.activateddeal.model.ActivatedDealItem
import com.belnoro.market.feature.deal.DealValidity
import com.belnoro.market.feature.deal.buildDealTitle
import com.belnoro.market.feature.deal.formatRedeemWindows
import com.belnoro.market.feature.deal.toRedeemRulesItem
import com.belnoro.market.feature.mydeals.list.MyDealsActionType
import com.belnoro.market.feature.mydeals.list.UsageStatus
import com.belnoro.market.feature.mydeals.list.toDealAction
import com.belnoro.market.feature.mydeals.list.toHistoryStatus
import com.belnoro.market.model.api.TransactionDTO
import org.joda.time.DateTime

/**
 * timeLeftMillis counts down a ten-minute window that starts at redeemedAt. For example, with
 * redeemedAt at 12:00:00 and the current time 12:03:00, it is 420000, and it turns negative once
 * the window has passed. redeemOn and redeemedAt go straight into DateTime here, without the null
 * fallbacks used in toDealActivationItem.
 */
fun TransactionDTO.toActivatedDeal(context: Context): ActivatedDealItem {
    return ActivatedDealItem(
        dealId = dealId,
        transactionId = id,
        dealName = buildDealTitle(),
        date = formatDateTimeRelative(DateTime(redeemOn), context),
        timeLeftMillis = DateTime(redeemedAt)
            .plusMinutes(10).millis - DateTime().millis,
        redeemCodes = redeemCodes,
        isQR = deal.isQR
    )
}

fun TransactionDTO.toDealActivationItem(resource: ResourceProvider): DealActivationItem {
    // When the deal has no redeem rules, both windows are null and become empty strings through
    // orEmpty below.
    val (exceptTime1, exceptTime2) = deal.redeemRules?.formatRedeemWindows() ?: (null to null)
   // A null transaction status maps to REDEEMED for the action and to EXPIRED for the usage
   // status.
   return DealActivationItem(
        exceptTime1 = exceptTime1.orEmpty(),
        exceptTime2 = exceptTime2.orEmpty(),
        status = status?.let { it.toDealAction(deal, redeemOn) } ?: MyDealsActionType.REDEEMED,
        usageStatus = status?.toHistoryStatus() ?: UsageStatus.EXPIRED,
        redemptionDescription = if (deal.dealType == DealValidity.VALID_BY_DATE.label) {
            // For deals valid by date, the description is the redeemOn date shown as a today,
            // tomorrow or other-date label. This step depends on redeemOn parsing as a date.
            DateTime.parse(redeemOn).toDate().let {
                it.formatDateLabel(
                    MarketStrings.dateLabelOther, MarketStrings.dateLabelToday, MarketStrings.dateLabelTomorrow, resource
                )
            }
        } else {
            // Other deal types keep the description sent with the transaction, which may be null.
            redemptionDescription
        },
        id = id ?: 0,
        userID = userId ?: 0,
        imageUrl = deal.panelCoverImageURL ?: "",
        merchantName = deal.dealMerchantName ?: "",
        dealId = dealId ?: 0,
        dealName = buildDealTitle(),
        date = redeemOn ?: "",
        changeDateCount = changeDateCount,
        changeDateTotal = changeDateTotal,
        validOnDate = deal.validOnDate,
        redeemOn = redeemOn,
        redeemAt = redeemedAt,
        redeemEnd = redeemEnd,
        redeemRules = deal.redeemRules?.toRedeemRulesItem(),
        redeemCodes = redeemCodes,
        redeemable = redeemable ?: false,
        quantity = quantity ?: 0,
        totalPriceCents = totalPriceCents ?: 0,
        lat = lat ?: 0.0,
        lon = lon ?: 0.0,
        platform = platform ?: "",
        createdAt = createdAt ?: "",
        redeemedAtDate = redeemedAt?.let { DateTime(it) },
        outletCount = deal.outletCount ?: 0,
        dealReceipt = receiptImageURL,
        discountedPriceCents = deal.discountedPriceCents,
        deeplinkUrl = deal.deeplinkUrl,
       dealType =  DealValidity.fromLabel(deal.dealType)
    )

}
