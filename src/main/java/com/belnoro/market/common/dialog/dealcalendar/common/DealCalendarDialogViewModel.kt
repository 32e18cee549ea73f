/*
 * Drives a calendar dialog through data binding: the init block installs click listeners that turn
 * button taps into one-shot events, and two formatters supply month titles and weekday labels.
 * Each click emits its own event first and dismissEvent second, so a confirm or cancel observer
 * runs before the dialog closes.
 */
package com.belnoro.market.common.dialog.dealcalendar.common

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.belnoro.core.common.datetime.startOfDay
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.event.emitUnit
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

class DealCalendarDialogViewModel : ViewModel() {

    val confirmClick = ObservableField<View.OnClickListener>()
    val cancelClick = ObservableField<View.OnClickListener>()

    val dismissEvent = SingleEventLiveData<Unit>()
    val confirmEvent = SingleEventLiveData<Unit>()
    val cancelEvent = SingleEventLiveData<Unit>()

    /**
     * LLLL yields the stand-alone full month name in the device's default locale.
     */
    private val monthFormat = SimpleDateFormat("LLLL", Locale.getDefault())

    val monthLabelFormatter = TitleFormatter { formatMonthTitle(it) }

    val weekdayFormatter: WeekDayFormatter = WeekdayLabelFormatter()

    class WeekdayLabelFormatter : WeekDayFormatter {
        // Captured once, so every label is computed from the week in which the formatter was
        // built.
        private val today = DateTime()
        private val dayNameFormat = SimpleDateFormat("EEEEE", Locale.getDefault())

        override fun format(dayOfWeek: Int): CharSequence {
            // Shifts the incoming weekday number onto Joda's Monday-first scale by stepping back
            // one day: 1 becomes Monday minus one, which is Sunday, and 7 becomes Sunday minus
            // one, which is Saturday. Values outside 1..7 make withDayOfWeek throw.
            val date = today
                .withDayOfWeek(dayOfWeek)
                .minusDays(1)
                .startOfDay()
                .toDate()
            return dayNameFormat.format(date)
        }
    }

    init {
        confirmClick.set(View.OnClickListener(::onConfirmClick))
        cancelClick.set(View.OnClickListener(::onCancelClick))
    }

    private fun onConfirmClick(view: View) {
        confirmEvent.emitUnit()
        dismissEvent.emitUnit()
    }

    private fun onCancelClick(view: View) {
        cancelEvent.emitUnit()
        dismissEvent.emitUnit()
    }

    private fun formatMonthTitle(day: CalendarDay) = monthFormat.format(day.date)
}
