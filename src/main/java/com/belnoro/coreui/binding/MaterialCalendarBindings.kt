/*
 * Binding adapters that push Joda DateTime values into a MaterialCalendarView as its minimum,
 * maximum, selected and shown dates, and attach its date-selection listener. Each date goes
 * through the private conversion at the bottom, which keeps the calendar's zero-based months in
 * step with Joda's one-based ones.
 */
@file:JvmName("MaterialCalendarBindings")

package com.belnoro.coreui.binding

import androidx.databinding.BindingAdapter
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import org.joda.time.DateTime

@BindingAdapter("onDateChanged")
fun bindOnDateChangedListener(view: MaterialCalendarView, listener: OnDateSelectedListener?) {
    view.setOnDateChangedListener(listener)
}

@BindingAdapter("minDate")
fun setMinDate(view: MaterialCalendarView, minDate: DateTime) {
    // The limit changes through the calendar's state editor and takes effect on commit; for
    // example, 5 March becomes CalendarDay.from(year, 2, 5).
    view.state().edit().setMinimumDate(minDate.toCalendarDay()).commit()
}

@BindingAdapter("maxDate")
fun setMaxDate(view: MaterialCalendarView, maxDate: DateTime) {
    view.state().edit().setMaximumDate(maxDate.toCalendarDay()).commit()
}

@BindingAdapter("selectedDate")
fun setSelectedDate(view: MaterialCalendarView, selectedDate: DateTime) {
    view.selectedDate = selectedDate.toCalendarDay()
}

@BindingAdapter("currentDate")
fun setCurrentDate(view: MaterialCalendarView, currentDate: DateTime) {
    // Shows the month of the date; the selection stays as it is.
    view.currentDate = currentDate.toCalendarDay()
}

/** Converts to a [CalendarDay], whose month is zero-based. */
private fun DateTime.toCalendarDay(): CalendarDay = CalendarDay.from(year, monthOfYear - 1, dayOfMonth)
