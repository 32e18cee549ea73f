package com.belnoro.market.common.dialog.dealcalendar.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.error.ErrorResponse
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarItem
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Base implementation of the deal calendar. Keeps an internal cache of the fetched calendar
 * ranges.
 */
abstract class BaseDealCalendarRepository : DealCalendarRepository {

  open val dateEvent = SingleEventLiveData<DateTime>()
  private var rangeStart: DateTime? = null
  private var rangeEnd: DateTime? = null

  override val itemData = MutableLiveData<DealCalendarItem>()

  abstract fun fetchCalendar(
      onLoaded: (DealCalendarItem?) -> Unit,
      preProcess: (DealCalendarItem?) -> DealCalendarItem?,
      onFailed: (error: ErrorResponse) -> Unit
  )

  protected fun getRangeStart() = rangeStart

  protected fun getRangeEnd() = rangeEnd

  /**
   * Both range bounds are set before the cache check, so a fetch or cache store triggered here
   * uses the new range.
   */
  override fun onDateChanged(date: DateTime) {
    rangeStart = date.dayOfMonth()?.withMinimumValue()
    rangeEnd = date.dayOfMonth()?.withMaximumValue()
    // containsKey, not a null check, so a cached null item is reused without fetching again.
    if (itemCache.containsKey(date.monthOfYear).not()) {
      loadCalendar()
    } else {
      onCalendarLoaded(itemCache[date.monthOfYear])
    }
  }

  override val loadingState = MutableLiveData<Boolean>()
  override val data: LiveData<DealCalendarItem>
    get() = itemData

  private val errorEvent = SingleEventLiveData<ErrorResponse>()
  override val error: LiveData<ErrorResponse>
    get() = errorEvent

  override fun setDate(date: DateTime) {
    // Listeners get the zone-converted date, while onDateChanged receives it unchanged.
    dateEvent.value = date.withZone(DateTimeZone.UTC)
    onDateChanged(date)
  }

  /**
   * Refetches for the range set by the last date change.
   */
  override fun retry(scope: CoroutineScope?) {
    loadCalendar()
  }

  /**
   * Cache of the loaded calendar items, so that an already loaded range is not fetched again.
   */
  private val itemCache = mutableMapOf<Int, DealCalendarItem?>()

  /**
   * Failures are not cached, so the next date change or retry fetches again.
   */
  private fun onCalendarLoadingFailed(error: ErrorResponse) {
    errorEvent.value = error
    loadingState.value = false
  }

  /**
   * Copies the counts of the currently shown item into the loaded one.
   */
  private fun preProcessCalendar(item: DealCalendarItem?): DealCalendarItem? {
    // A null item or one without counts passes through unchanged.
    val itemCounts = item?.counts ?: return item
    val existingCounts = itemData.value?.counts

    // Counts already shown overwrite entries with the same key, and keys present only in the
    // loaded item stay.
    existingCounts?.let { return item.copy(counts = itemCounts + it) }
    return item
  }

  private fun loadCalendar() {
    // Set back to false by onCalendarLoaded or onCalendarLoadingFailed.
    loadingState.value = true
    fetchCalendar(
        this::onCalendarLoaded,
        this::preProcessCalendar,
        this::onCalendarLoadingFailed
    )
  }

  private fun onCalendarLoaded(item: DealCalendarItem?) {
    itemData.value = item
    // Nothing is cached until a date has set the range start.
    rangeStart?.let { itemCache.put(it.monthOfYear, item) }
    loadingState.value = false
  }
}
