/*
 * Loads the calendar for one deal from DealsAPI, limited to the date range held by the base
 * repository and an optional minimum amount. Each fetch cancels the previous request before
 * starting a new one, so only the latest call is kept as pending.
 */
package com.belnoro.market.dealcalendar.repository

import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.network2.enqueueWithProcessing
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarItem
import com.belnoro.market.common.dialog.dealcalendar.common.toDealCalendarItem
import com.belnoro.market.common.dialog.dealcalendar.common.repository.BaseDealCalendarRepository
import com.belnoro.market.model.api.DealCalendarDTO
import com.belnoro.market.service.deals.DealsAPI
import retrofit2.Call

class DealCalendarRepositoryImpl(
    private val dealId: Long,
    private val minAmount: Int?,
    private val api: DealsAPI
) : BaseDealCalendarRepository() {

    private var pendingCall: Call<DealCalendarDTO>? = null

    override fun fetchCalendar(
        onSuccess: (DealCalendarItem?) -> Unit,
        onProcess: (DealCalendarItem?) -> DealCalendarItem?,
        onError: (ErrorResponse) -> Unit
    ) {
        // Cancelling first leaves at most one request in flight per repository.
        pendingCall?.cancel()
        // Either bound may be null, and a null bound is passed to the API unformatted.
        val start = getRangeStart()?.formatLongDate()
        val end = getRangeEnd()?.formatLongDate()
        // If the API returns no call, pendingCall becomes null and no callback runs; otherwise the
        // DTO is converted with toDealCalendarItem and passed through onProcess.
        pendingCall = api.getDealCalendar(
            dealId,
            start,
            end,
            minAmount
        )?.also {
            it.enqueueWithProcessing(
                { dto -> onProcess(dto?.toDealCalendarItem()) },
                onSuccess,
                fail = onError
            )
        }
    }
}
