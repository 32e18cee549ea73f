/*
 * Data-binding adapters that take dates as epoch milliseconds, convert them to calendar days, and
 * apply them as the calendar's minimum, maximum or selected date. A null date leaves that setting
 * unchanged, but the selection adapter still sets the listener.
 */
@file:JvmName("MaterialCalendarViewBindings")

package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import org.joda.time.LocalDate

/**
 * Joda months run from 1 to 12, while CalendarDay.from is given a zero-based month here, so March
 * (3) becomes 2. The millis are read in the default time zone.
 */
private fun Long.toCalendarDay(): CalendarDay = LocalDate(this).run { CalendarDay.from(this.year, this.monthOfYear - 1, this.dayOfMonth) }

@BindingAdapter("minDate")
fun setMinDate(view: MaterialCalendarView, date: Long?) {
    if (date != null) {
        view.state().edit().setMinimumDate(date.toCalendarDay()).commit()
    }
}

@BindingAdapter("maxDate")
fun setMaxDate(view: MaterialCalendarView, date: Long?) {
    if (date != null) {
        view.state().edit().setMaximumDate(date.toCalendarDay()).commit()
    }
}

@BindingAdapter(value = ["selectedDate", "onSelectedDate"], requireAll = false)
fun setSelectedDateWithListener(view: MaterialCalendarView, date: Long?, dateChangeListener: OnDateSelectedListener?) {
    if (date != null) {
        view.setSelectedDate(date.toCalendarDay())
    }
    view.setOnDateChangedListener(dateChangeListener)
}

@JvmName("setSelectedDate")
fun setSelectedDate(view: MaterialCalendarView, date: Long?, dateChangeListener: OnDateSelectedListener?) =
    setSelectedDateWithListener(view, date, dateChangeListener)
