/*
 * Converts a TransactionDTO from the API into the TransactionItem model, parsing date strings and
 * converting the nested deal and status only when they are present.
 */
package com.belnoro.market.dealcode

import android.location.Location
import com.belnoro.core.common.datetime.DateFormatters
import com.belnoro.market.feature.deal.toDealDetailItem
import com.belnoro.market.feature.dealconfirmation.models.TransactionItem
import com.belnoro.market.feature.mydeals.list.toDealAction
import com.belnoro.market.model.api.TransactionDTO

/**
 * Absent fields stay null, except redeemCodes, which becomes an empty list.
 */
fun TransactionDTO.toDealConfirmation(location: Location?): TransactionItem = TransactionItem(
        userId = userId,
        dealId = dealId,
        redeemOn = redeemOn?.let { DateFormatters.parseShortApiDate(it) },
        quantity = quantity,
        totalPriceCents = totalPriceCents,
        lat = lat,
        lon = lon,
        id = id,
        deal = deal?.let { it.toDealDetailItem(location) },
        status = status?.let { it.toDealAction(deal, redeemOn) },
        paymentStatus = paymentStatus,
        paymentType = paymentType,
        createdAt = createdAt?.let { DateFormatters.parseApiDateTime(it) },
        redeemedAt = redeemedAt?.let { DateFormatters.parseApiDateTime(it) },
        redeemCodes = redeemCodes ?: emptyList()
)
