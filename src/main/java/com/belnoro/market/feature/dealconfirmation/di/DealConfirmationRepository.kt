/*
 * Loads a deal's remaining amount, published through the data and error streams of
 * ErrorRepository.
 */
package com.belnoro.market.feature.dealconfirmation.di

import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.model.api.AmountItem

interface DealConfirmationRepository : ErrorRepository<AmountItem>
{
    fun getRemainAmount(id: Long, date: String?)
}
