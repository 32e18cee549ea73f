/*
 * Turns a possibly null amount DTO from the API into the AmountItem that screens use, filling each
 * missing field with a default.
 */
package com.belnoro.market.feature.dealconfirmation.di

import com.belnoro.market.model.api.AmountDTO
import com.belnoro.market.model.api.AmountItem

object AmountMapper
{
    fun toAmountItem(amountDTO: AmountDTO?): AmountItem
    {
        // A null DTO or null fields yield 0, 0 and false, so the item never holds nulls.
        val remainAmount = amountDTO?.remainAmount ?: 0
        val totalRemainAmount = amountDTO?.totalRemainAmount ?: 0
        val isExpired = amountDTO?.isExpired ?: false
        return AmountItem(remainAmount, totalRemainAmount, isExpired)
    }
}

/** The amount as the screens show it; see [AmountMapper.toAmountItem]. */
fun AmountDTO?.mapToUI(): AmountItem = AmountMapper.toAmountItem(this)
