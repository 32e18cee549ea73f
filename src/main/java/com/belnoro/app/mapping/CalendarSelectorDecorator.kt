/*
 * Loads the selector drawable once and sets it as the selection drawable on every calendar day,
 * because shouldDecorate accepts every day.
 */
package com.belnoro.app.mapping

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.belnoro.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class CalendarSelectorDecorator(activity: FragmentActivity) : DayViewDecorator {

    private val selectorDrawable: Drawable?

    init {
        selectorDrawable = ContextCompat.getDrawable(activity, R.drawable.svg_ic_calendar_selector)
    }

    // Every day gets the selector drawable
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return true
    }

    override fun decorate(facade: DayViewFacade?) {
        // A null facade is skipped, but a drawable that failed to load throws here on the first
        // decorated day.
        facade?.setSelectionDrawable(selectorDrawable!!)
    }
}
