/*
 * Holds one purchased deal transaction: buyer, deal, quantity, price, location, status, redeem
 * codes, payment details and Joda DateTime timestamps.
 */
package com.belnoro.market.feature.dealconfirmation.models

import com.belnoro.market.feature.deal.DealDetailItem
import com.belnoro.market.feature.mydeals.list.MyDealsActionType
import org.joda.time.DateTime

/**
 * The first twelve parameters have no defaults and must always be passed, even as null.
 * redeemCodes cannot be null but may be an empty list. Every parameter after it defaults to null,
 * so callers can leave those out.
 */
data class TransactionItem(
        val userId: Long?,
        val dealId: Long?,
        val redeemOn: DateTime?,
        val quantity: Int?,
        val totalPriceCents: Int?,
        val lat: Double?,
        val lon: Double?,
        val id: Long?,
        val deal: DealDetailItem?,
        val status: MyDealsActionType?,
        val createdAt: DateTime?,
        val redeemCodes: List<String>,
        val paymentSession: String? = null,
        val cityId: String? = null,
        val cityEnglishName: String? = null,
        val countryCode: String? = null,
        val paymentStatus: String? = null,
        val paymentType: String? = null,
        val changeDateCount: Int? = null,
        val changeDateTotal: Int? = null,
        val redeemedAt: DateTime? = null)
