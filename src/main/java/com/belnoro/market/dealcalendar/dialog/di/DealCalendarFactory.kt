/*
 * Creates the deal calendar repository by passing the deal id, the optional minimum amount and the
 * API to DealCalendarRepositoryImpl, and returns it as a DealCalendarRepository.
 */
package com.belnoro.market.dealcalendar.dialog.di

import com.belnoro.market.common.dialog.dealcalendar.common.repository.DealCalendarRepository
import com.belnoro.market.dealcalendar.repository.DealCalendarRepositoryImpl
import com.belnoro.market.service.deals.DealsAPI

class DealCalendarFactory {

    fun createRepository(dealsAPI: DealsAPI, dealId: Long, minAmount: Int?): DealCalendarRepository {
        return DealCalendarRepositoryImpl(dealId, minAmount, dealsAPI)
    }
}
