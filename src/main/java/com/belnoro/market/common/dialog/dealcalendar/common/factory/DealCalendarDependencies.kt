/*
 * Declares what a deal calendar dialog needs supplied: a dialog-level view model and a calendar
 * view model.
 */
package com.belnoro.market.common.dialog.dealcalendar.common.factory

import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarDialogViewModel
import com.belnoro.market.common.dialog.dealcalendar.common.DealCalendarViewModel

interface DealCalendarDependencies {

    val model: DealCalendarDialogViewModel

    val presenter: DealCalendarViewModel
}
