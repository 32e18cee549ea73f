package com.belnoro.market

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** The seafood platter is sold by date: its page's date opens the calendar of the server's days, and a day sold out says so. */
@RunWith(RobolectricTestRunner::class)
class DealDateChosenInCalendarTest : DealsDriver() {

    @Test
    fun aDaySoldOutSaysSoInTheCalendar() {
        openSeafoodPlatter()
        click("Change date")
        // Somchai bought the whole day after tomorrow (data.json).
        val calendar = clickDay(LocalDate.now().plusDays(2))
        assertTrue("${texts(calendar)}", texts(calendar).contains("0 deals left on this day"))
    }
}
