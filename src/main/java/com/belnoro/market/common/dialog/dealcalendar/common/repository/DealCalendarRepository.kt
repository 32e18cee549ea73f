/*
 * Contract for deal calendar data: callers set or change a date, then observe the loading state
 * and the resulting item through mutable live data.
 */
package com.belnoro.market.common.dialog.dealcalendar.common.repository

import androidx.lifecycle.MutableLiveData
import com.belnoro.coreui.errorloading.ErrorRepository
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarItem
import org.joda.time.DateTime

interface DealCalendarRepository : ErrorRepository<DealCalendarItem> {

  fun onDateChanged(date: DateTime)

  override val loadingState: MutableLiveData<Boolean>

  val itemData: MutableLiveData<DealCalendarItem>

  fun setDate(date: DateTime)
}
