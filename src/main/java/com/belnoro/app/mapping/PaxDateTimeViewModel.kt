/*
 * Holds a pax count as text and a selected time based on a clock feed in the configured time zone.
 * The clock, the day-offset range and the service type go into ConstrainedDateCalculator, which
 * gives a floor for the time. The raw pick in selectedDate is raised to that floor to form
 * selectedDateTime, and the labels and the hour and minute options are derived from it. The
 * calendar, hour and minute listeners and selectDate write selectedDate only when the value
 * changes. publishResult copies pax and the pick into shareState, takes a snapshot, and passes the
 * result to the callback and to resultEvent.
 */
package com.belnoro.app.mapping

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.belnoro.core.common.combineLatestThree
import com.belnoro.core.common.combineLatestTwo
import com.belnoro.core.common.combineWith
import com.belnoro.core.common.mapNotNullLiveData
import com.belnoro.core.common.datetime.keepDigitsOnly
import com.belnoro.core.common.event.CurrentTimeLiveData
import com.belnoro.core.common.event.ObservableValue
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.SingleLiveEvent
import com.belnoro.core.common.event.emitUnit
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.appconfiguration.AppConfiguration
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class PaxDateTimeViewModel(context: Context, config: AppConfiguration) : ViewModel() {

    /**
     * Pax text starts at "2". shareablePax holds the last published copy for shareState.
     */
    val pax = MutableLiveData(2.toString())
    val shareablePax = MutableLiveData(2.toString())

    val paxListeners = ObservableField<((String) -> Unit)?>()
    val dateListeners = ObservableField<OnDateSelectedListener?>()
    val hourListeners = ObservableField<((String) -> Unit)?>()
    val minuteListeners = ObservableField<((String) -> Unit)?>()

    val paxOptions = ObservableField<Array<String>?>()
    val refreshEvent = SingleEventLiveData<Unit>()
    val resultEvent = SingleLiveEvent<Triple<Int, Long, String>>()

    /**
     * These read selectedDateTime.value with !!, so they throw until that LiveData holds a value.
     */
    fun getSelectedMillis() = selectedDateTime.value!!.millis
    fun getPaxCount() = pax.value!!.keepDigitsOnly().toInt()
    fun getSelectedTimeText() = formatTime(getSelectedDateTime())
    fun getSelectedDateTimeLive() = selectedDateTime
    fun getSelectedDateTime() = selectedDateTime.value!!

    /**
     * Day offsets from the clock. from feeds ConstrainedDateCalculator and earliestDate; to feeds
     * latestDate.
     */
    internal data class MinMaxDate(val from: Int = 1, val to: Int = 25)

    /**
     * Construction throws if the configuration has no time zone.
     */
    private val timeZone: DateTimeZone = config.timeZone!!
    private val serviceType = ObservableValue(ServiceType.DINE_IN)

    private val selectedDate: ObservableValue<DateTime?> = ObservableValue(null)
    private val baseDate = ObservableValue<DateTime?>(null)
    /**
     * Current clock time moved into the configured zone, used as the base for every derived time
     * below.
     */
    private val minDateTime: LiveData<DateTime> = CurrentTimeLiveData(context).mapNotNullLiveData { it.withZone(timeZone) }
    private val dateRange = ObservableValue(MinMaxDate())
    /**
     * The floor for the time, computed by ConstrainedDateCalculator from the clock, the range and
     * the service type.
     */
    private val constrainedDate = combineLatestThree(
        minDateTime,
        dateRange,
        serviceType,
        ConstrainedDateCalculator
    )
    /**
     * The raw pick, or the floor when no pick is set, never earlier than constrainedDate. For
     * example, a floor of 18:30 and a pick of 17:00 give 18:30.
     */
    private val selectedDateTime: LiveData<DateTime> = constrainedDate.combineWith(
        selectedDate,
        MaxDateClamp
    )

    interface DateTimeShare {
        fun dateLive(): LiveData<DateTime>
        fun paxLive(): LiveData<String>
        fun isDefault(): Boolean
    }

    private val timeObserver = TimeChangeObserver

    private var onSelectionChanged: ((Int, Long, String) -> Unit)? = null
    private var selectedState: Triple<Int, Long, Long>? = null

    /**
     * The published view. Its date is baseDate clamped to constrainedDate in the same way, and its
     * pax is shareablePax; publishResult is the only place in this class that sets either.
     */
    val shareState: DateTimeShare = object : DateTimeShare {
        private val shareablePaxLive = shareablePax
        private val sharedDateTime =
            constrainedDate.combineWith(baseDate, MinDateClamp)

        override fun dateLive(): LiveData<DateTime> = sharedDateTime
        override fun paxLive(): LiveData<String> = shareablePaxLive
        // True while the published pax is "2" and baseDate is null.
        override fun isDefault(): Boolean =
            paxLive().value == 2.toString() && baseDate.value == null
    }

    val dateTimeLive = selectedDateTime
    val yearLabel: LiveData<String> =
        selectedDateTime.mapNotNullLiveData(YearLabelMapper)
    val monthLabel: LiveData<String> =
        selectedDateTime.mapNotNullLiveData(MonthLabelMapper)
    /**
     * Hour choices depend on the selected day, the raw clock and the service type.
     */
    val hourOptions: LiveData<Array<String>> = combineLatestThree(
        selectedDateTime,
        minDateTime,
        serviceType,
        HourOptionsProvider
    )
    /**
     * Minute choices keep 0 and 30 only where that minute ends after constrainedDate.
     */
    val minuteOptions: LiveData<Array<String>> = constrainedDate.combineWith(
        selectedDateTime,
        TimeOptionsBuilder
    )

    /**
     * Calendar bounds: the clock plus from days, and the clock plus to days.
     */
    val earliestDate: LiveData<DateTime> =
        combineLatestTwo(minDateTime, dateRange, MinDateOffset)
    val latestDate: LiveData<DateTime> =
        combineLatestTwo(minDateTime, dateRange, MaxDateOffset)

    init {
        // collecting keeps the pax and the selected time sources active
        viewModelScope.launch {
            pax.asFlow().collect()
        }

        viewModelScope.launch {
            selectedDateTime.asFlow().collect()
        }

        // This is registered before setPaxRange because captureState reads selectedDateTime.value
        // with !!. onCleared removes it.
        dateTimeLive.observeForever(timeObserver)

        // Offers "1" to "25". Since 2 lies in that range, this call only takes a snapshot.
        setPaxRange(1, 25)

        paxListeners.set { setPax(it.toInt()) }

        dateListeners.set(object : OnDateSelectedListener {
            override fun onDateSelected(
                widget: MaterialCalendarView,
                date: CalendarDay,
                selected: Boolean
            ) {
                val current = getSelectedDateTime()
                // date.month is treated as zero-based, hence the +1. Fields are set as year, then
                // month, then day: withMonthOfYear clamps the day to the month's end (Jan 31 set
                // to month 2 gives Feb 28 in a common year) before withDayOfMonth sets the chosen
                // day.
                val updated = current
                    .withYear(date.year)
                    .withMonthOfYear(date.month + 1)
                    .withDayOfMonth(date.day)
                // Only a changed value is written, so choosing the current day again sets nothing.
                if (updated != current) {
                    selectedDate.value = updated
                }
            }
        })

        // Text that is not an integer is ignored, and the minutes stay as they are.
        hourListeners.set { hour ->
            hour.toIntOrNull()?.let { value ->
                val zdt = getSelectedDateTime()
                val updated = zdt.withHourOfDay(value)
                if (updated != zdt) {
                    selectedDate.value = updated
                }
            }
        }

        minuteListeners.set { minute ->
            minute.toIntOrNull()?.let { min ->
                val zdt = getSelectedDateTime()
                val updated = zdt.withMinuteOfHour(min)
                if (updated != zdt) {
                    selectedDate.value = updated
                }
            }
        }
    }

    /**
     * Reapplies the pax and millis from the last snapshot; the third element is not read. A
     * refresh is emitted even when there is no snapshot.
     */
    fun restoreState() {
        selectedState?.let { (paxCount, millis, _) ->
            setPax(paxCount)
            val zdt = getSelectedDateTime()
            // The stored millis are put back into the configured zone, so the comparison below and
            // later with-calls use that zone.
            val updated = DateTime(millis).withZone(timeZone)
            if (updated != zdt) {
                selectedDate.value = updated
            }
        }
        emitRefresh()
    }

    /**
     * Copies only the calendar day from date. Joda months are 1-based, so no offset is added here,
     * unlike in the calendar listener.
     */
    fun selectDate(date: DateTime) {
        val current = getSelectedDateTime()
        val y = date.year
        val m = date.monthOfYear
        val d = date.dayOfMonth
        val updated = current
            .withYear(y)
            .withMonthOfYear(m)
            .withDayOfMonth(d)
        if (updated != current) {
            selectedDate.value = updated
        }
    }

    fun setDateRange(from: Int, to: Int) {
        dateRange.value = MinMaxDate(from, to)
    }

    /**
     * A pick earlier than constrainedDate is shown as the floor through MaxDateClamp, while
     * selectedDate keeps the raw value.
     */
    fun setSelectedDate(date: DateTime) {
        selectedDate.value = date.withZone(timeZone)
    }

    fun setOnSelectionChanged(listener: ((Int, Long, String) -> Unit)?) {
        onSelectionChanged = listener
    }

    fun setPax(count: Int) {
        pax.value = count.toString()
    }

    /**
     * Offers from to to inclusive; for example, (3, 8) gives six options. When 2 is outside the
     * range, pax moves to from and the result is published at once.
     */
    fun setPaxRange(from: Int, to: Int) {
        val options = Array((to - from + 1)) { (from + it).toString() }
        paxOptions.set(options)
        if (from <= 2 && to >= 2) {
            captureState()
        } else {
            setPax(from)
            publishResult()
        }
    }

    /**
     * Copies pax and the raw pick into the shared state and takes a snapshot, then hands the same
     * triple to the callback and to resultEvent.
     */
    fun publishResult() {
        shareablePax.value = pax.value
        baseDate.value = selectedDate.value
        captureState()
        val paxCount = getPaxCount()
        val millis = getSelectedMillis()
        val text = getSelectedTimeText()
        onSelectionChanged?.invoke(paxCount, millis, text)
        resultEvent.value = Triple(paxCount, millis, text)
    }

    fun setServiceType(service: ServiceType) {
        serviceType.value = service
    }

    fun emitRefresh() {
        refreshEvent.emitUnit()
    }

    /**
     * The hour is unpadded and the minute is run through pad, joined by a colon.
     */
    fun formatTime(selected: DateTime): String {
        val h = selected.hourOfDay().get().toString()
        val m = pad(selected.minuteOfHour().get().toString())
        return "$h:$m"
    }

    /**
     * Both millis slots hold the selected time, and restoreState reads only the first.
     */
    private fun captureState() {
        selectedState = Triple(
            pax.value!!.toInt(),
            getSelectedMillis(),
            getSelectedMillis(),
        )
    }

    /**
     * Detaches the observer that was added with observeForever on dateTimeLive, which is the same
     * LiveData as selectedDateTime.
     */
    override fun onCleared() {
        super.onCleared()
        selectedDateTime.removeObserver(timeObserver)
    }
}
