/*
 * Lets callers obtain a DealCalendarComponent for a deal id and mode without knowing how it is
 * built.
 */
package com.belnoro.market.feature.dealactivation.upcoming

import com.belnoro.market.dealcalendar.dialog.di.DealCalendarComponent

interface CalendarComponentProvider {

    fun createComponent(dealId: Long, mode: Int): DealCalendarComponent
}
