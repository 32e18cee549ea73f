package com.belnoro.market.common.dialog.dealcalendar.common

import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.common.mapToUnit
import com.belnoro.core.common.onEachValue
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.market.StringIds
import com.belnoro.market.common.dialog.dealcalendar.common.repository.DealCalendarRepository
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import org.joda.time.DateTime

class DealCalendarViewModel(
    private val repository: DealCalendarRepository,
    private val resourceService: ResourceProvider
) : ViewModel() {

    private var restoredMillis: Long? = null
    private var pendingMillis: Long? = null
    /**
     * Start of the day given to [setCurrentDate]; choosing this day again reloads the items
     * and then selects another listed day.
     */
    var currentDate: DateTime? = null
        private set

    /**
     * Set when [currentDate] was chosen again; the next loaded item then moves the selection.
     */
    private var awaitingItem = false

    val selectedMillis = ObservableLong()
    val minMillis = ObservableLong()
    val maxMillis = ObservableLong()

    /**
     * Every item from the repository passes through applyPendingItem, which also clears loading.
     */
    val dealItemLiveData: LiveData<DealCalendarItem> = repository.itemData.onEachValue(::applyPendingItem)
    val confirmEvent = SingleEventLiveData<Unit>()
    val selectionEvent = SingleEventLiveData<Pair<DateTime, Int?>>()

    /**
     * Each loading state from the repository is copied into loading as it passes.
     */
    val closeSignal: LiveData<Unit> = repository.loadingState.mapToUnit { loading.set(it) }

    val dateSelectedListener = ObservableField<OnDateSelectedListener>()
    val dateLongClickListener = ObservableField<OnMonthChangedListener>()
    val dateHasItem = ObservableField(false)
    val monthTitle = ObservableField<String>()
    val loading = ObservableField(false)

    init {
        dateSelectedListener.set(OnDateSelectedListener { view, date, selected -> onDateSelected(view, date, selected) })
        dateLongClickListener.set(OnMonthChangedListener { view, date -> onDateLongClicked(view, date) })

        minMillis.set(DateTime().dayOfMonth().withMinimumValue().millis)
        maxMillis.set(DateTime().plusMonths(1).plusYears(1).dayOfMonth().withMaximumValue().millis)
    }

    val currentItem: DealCalendarItem?
        get() = repository.itemData.value

    private fun capturePendingMillis() {
        pendingMillis = selectedMillis.get()
    }


    private fun updateSelectionState(time: DateTime) {
        // counts is keyed by formatLongDate strings, so lookups must use that format.
        val count = currentItem?.counts?.get(time.formatLongDate())

        // With no entry for the day, monthTitle keeps its previous text.
        dateHasItem.set(count != null)

        if (count != null) {
            monthTitle.set(
                resourceService.getQuantityString2(
                    StringIds.dealCount, count, count
                )
            )
        }
    }

    private fun onDateSelected(view: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        setSelectedDate(date.toDateTime())
    }

    private fun onDateLongClicked(view: MaterialCalendarView, day: CalendarDay) {
        selectDay(day)
    }

    /** Same calendar day as [src], at the start of the day. */
    private fun stripTime(src: DateTime): DateTime =
        DateTime()
            .withYear(src.year)
            .withMonthOfYear(src.monthOfYear)
            .withDayOfMonth(src.dayOfMonth)
            .startOfDay()

    private fun applyPendingItem(item: DealCalendarItem?) {
        loading.set(false)

        // A null item still ends loading but leaves awaitingItem set.
        if (item == null) return

        if (awaitingItem) {
            val today = currentDate
            // Takes the first listed day whose key differs from currentDate; if none exists, or
            // currentDate is null, the selection stays.
            val newDay = today
                ?.let { item.counts?.keys?.firstOrNull { date -> date != it.formatLongDate() } }
                ?.let { DateUtils.parseShortApiDate(it) }

            newDay?.let(::setSelectedDate)
        }

        // Cleared on any non-null item, even when no other day was found.
        awaitingItem = false
    }

    private fun selectDay(day: CalendarDay) {
        repository.onDateChanged(day.toDateTime())
    }

    /**
     * Reselects the date captured by [publishSelection] and, if [emitConfirm] is set,
     * emits [confirmEvent].
     */
    fun restorePendingMillis(emitConfirm: Boolean = true) {
        // Null until publishSelection has run; then only the confirm event can fire.
        val millis = pendingMillis
        if (millis != null) {
            val target = DateTime().withMillis(millis)
            setSelectedDate(target)
        }

        if (emitConfirm) {
            confirmEvent.emitUnit()
        }
    }

    /**
     * Selects the day of [newDate]. Choosing [currentDate] again reloads the items instead;
     * the selection then moves once they arrive.
     */
    fun setSelectedDate(newDate: DateTime) {
        val target = stripTime(newDate)

        // Both sides are at start of day, so this compares calendar days in the default zone.
        val sameLocalDay = currentDate != null && target.millis == currentDate!!.millis
        if (sameLocalDay) {
            // selectedMillis is left as it is; applyPendingItem moves it once the reloaded item
            // arrives.
            awaitingItem = true
            repository.onDateChanged(target)
        } else {
            repository.setDate(target)
            selectedMillis.set(target.millis)
            updateSelectionState(target)
        }
    }

    /**
     * Drops the chosen day: selectedMillis goes back to its unset value 0 until a day is chosen
     * again.
     */
    fun clearSelection() {
        selectedMillis.set(0)
        dateHasItem.set(false)
    }

    fun setRestoredMillis(millis: Long?) {
        restoredMillis = millis
    }

    /**
     * Remembers the selected date and emits it together with its deal count.
     */
    fun publishSelection() {
        capturePendingMillis()
        // Zero is the unset value of selectedMillis, so no event is sent before a date is chosen.
        val targetMillis = selectedMillis.get().takeIf { it > 0 }
        if (targetMillis != null) {
            val dateTime = DateTime(targetMillis)
            // count is null when the day has no entry.
            val count = currentItem?.counts?.get(dateTime.formatLongDate())
            selectionEvent.setValue(dateTime to count)
        }
    }

    /**
     * Stores the start of [date]'s day as [currentDate].
     */
    fun setCurrentDate(date: DateTime) {
        // Read by setSelectedDate and by the calendar decorator, which disables this day.
        currentDate = stripTime(date)
    }
}
