/*
 * Disables calendar days through a decorator that reads the deal counts and the current date from
 * the view model each time it is asked, and matches days by their long-date string. Because the
 * decorator reads this live state, clearSelection must invalidate the decorators before new counts
 * show.
 */
package com.belnoro.market.common.dialog.dealcalendar.common

import com.belnoro.core.common.datetime.formatLongDate
import com.belnoro.market.binding.DealCalendarBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class DealCalendarPresenter(private val binding: DealCalendarBinding, val viewModel: DealCalendarViewModel) {

    private val decorator = object: DayViewDecorator {

        private fun formatKey(day: CalendarDay) = day.toDateTime().formatLongDate()

        override fun decorate(view: DayViewFacade?) {
            view?.setDaysDisabled(true)
        }

        override fun shouldDecorate(day: CalendarDay?): Boolean {
            val currentItem = viewModel.currentItem

            val dates = currentItem?.counts
            val today = viewModel.currentDate?.formatLongDate()
            val dayString = day?.let(::formatKey)

            // Days with deals stay enabled, except the current date
            val disableKey = dates != null && dayString != null && dates.containsKey(dayString) && dayString != today
            // True means disabled. With no item, no counts or no day, every day is disabled, and
            // the day matching today is disabled even when it has deals.
            return !disableKey
        }
    }

    init {
        binding.calendarView.addDecorator(decorator)
    }

    /**
     * Called when new counts come: the decorator reads them, so the days are decorated again.
     */
    fun clearSelection() {
        binding.calendarView.clearSelection()
        binding.calendarView.invalidateDecorators()
    }
}
