/*
 * Holds one activated deal as a flat record that toDealActivationItem in DealActivationMapper
 * fills from a TransactionDTO, with defaults such as 0, 0.0, false or an empty string for missing
 * transaction values. Fields typed nullable here, such as validOnDate, redeemOn, redeemEnd,
 * redeemRules, redeemCodes and dealReceipt, pass through without defaults, so readers must handle
 * null. Prices are integer cents, and redeemAt and redeemedAtDate carry the same instant, once as
 * text and once as DateTime.
 */
package com.belnoro.market.dealactivation

import com.belnoro.market.feature.deal.DealValidity
import com.belnoro.market.feature.deal.RedeemRulesItem
import com.belnoro.market.feature.mydeals.list.MyDealsActionType
import com.belnoro.market.feature.mydeals.list.UsageStatus
import org.joda.time.DateTime

data class DealActivationItem(
    val id: Long,
    val userID: Long,
    val imageUrl: String,
    val merchantName: String,
    val dealId: Long,
    val dealName: String,
    val dealType: DealValidity,
    val date: String,
    val changeDateCount: Int,
    val changeDateTotal: Int,
    val exceptTime1: String,
    val exceptTime2: String,
    val validOnDate: String?,
    val status: MyDealsActionType,
    val usageStatus: UsageStatus,
    val redeemOn: String?,
    val redeemAt: String?,
    val redeemEnd: String?,
    val redeemRules: RedeemRulesItem?,
    val redeemCodes: List<String>?,
    val redeemable: Boolean,
    val quantity: Int,
    val totalPriceCents: Int,
    val platform: String,
    val lat: Double,
    val lon: Double,
    val createdAt: String,
    val redeemedAtDate: DateTime?,
    val outletCount: Int,
    val dealReceipt: String?,
    val discountedPriceCents: Int?,
    val deeplinkUrl: String?,
    val redemptionDescription: String?
)
