package com.belnoro.feature.simplepicker

import androidx.databinding.ObservableField
import com.belnoro.R
import com.belnoro.core.common.datetime.DateFormatterService
import com.belnoro.core.common.datetime.TimeSlotHelper
import com.belnoro.core.common.datetime.observeNotNull
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.service.appconfiguration.AppConfiguration
import org.joda.time.DateTime

class TimePickerViewModel(
    appConfigurationService: AppConfiguration,
    private val resourceService: ResourceProvider,
    private val selectedTime: DateTime,
    private val operationDate: DateTime,
    private val isTakeAway: Boolean
) : PickerViewModel() {

    private val currentTimeZone = appConfigurationService.timeZone
    private val timeOptions = ObservableField<List<DateTime>>()

    init {
        title.set(resourceService.getString(R.string.common_time))
        timeOptions.observeNotNull { times -> setItems(times.map { time -> DateFormatterService.formatTimeAMAdjust(time, currentTimeZone?.id) }.toTypedArray()) }
        populateTimes()
        setSubtitle(DateFormatterService.formatTimeAMAdjust(selectedTime, currentTimeZone?.id))
    }

    /**
     * A time is offered only if it falls on the same calendar day as operationDate.
     */
    private fun isAvailable(time: DateTime) = TimeSlotHelper.isSameDay(operationDate, time)

    private fun populateTimes() {
        // Slots are computed in the configured zone. With a null zone, Joda's withZone falls back
        // to the default zone.
        val now = DateTime.now().withZone(currentTimeZone)
        // The first slot is the next rounded slot after now. The minimum offset differs between
        // take-away and dine-in.
        var time = TimeSlotHelper.roundToNextSlot(now, if (isTakeAway) TimeSlotHelper.MinTimeOffsetType.TAKE_AWAY else TimeSlotHelper.MinTimeOffsetType.DINE_IN)

        val times = mutableListOf<DateTime>()

        // Next slot falls outside the operation day: list the day from its start
        if (!isAvailable(time)) {
            time = operationDate.startOfDay()
        }

        // Steps in 30-minute slots until the day ends. For example, starting at 22:00 gives 22:00,
        // 22:30, 23:00 and 23:30.
        while (isAvailable(time)) {
            times.add(time)
            time = time.plusMinutes(30)
        }

        timeOptions.set(times)
    }

    override fun loadData() {
        // Emits the DateTime at selectedIndex, which must be a valid index into timeOptions.
        results.postValue(PickerResult.TimeResult(timeOptions.get()!![selectedIndex]))
    }
}
