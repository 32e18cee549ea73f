/*
 * Pairs a possibly absent deal with a possibly absent date and declares no parceling.
 */
package com.belnoro.market.feature.deal.model

import androidx.annotation.Keep
import com.belnoro.market.feature.deal.DealDetailItem
import org.joda.time.DateTime

@Keep
data class SelectedDealHolder(
    val deal: DealDetailItem?,
    val date: DateTime?
)
