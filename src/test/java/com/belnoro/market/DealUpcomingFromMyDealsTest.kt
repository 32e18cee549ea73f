package com.belnoro.market

import android.widget.Button
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

/** Mali's seafood platter for today, from My deals: the redeem onboarding first, then Redeem, its receipt, and a new date. */
@RunWith(RobolectricTestRunner::class)
class DealUpcomingFromMyDealsTest : DealsDriver() {

    @Test
    fun aRedeemableDealCanBeRedeemedAndItsDateChanged() {
        openMyDeals()
        click("Seafood platter for two")
        val upcoming = opened.first { it is DealUpcomingActivity }
        // The first visit opens the redeem onboarding's two pages; its button reads each page's text.
        click("Scan the QR code at the outlet, or enter its PIN, to use your deal.")
        click("Use your deal on its date, or change the date before then.")
        settle { texts(upcoming).contains("Change date (0/2)") }
        val redeem = views(upcoming.window.decorView).first { it is Button && it.text == "Redeem" }
        assertTrue("Redeem is disabled", redeem.isEnabled)
        assertTrue("${texts(upcoming)}", texts(upcoming).contains("Receipt"))

        opened.removeAll { it.isFinishing }
        click("Change date (0/2)")
        clickDay(LocalDate.now().plusDays(3))
        click("Confirm")
        settle { texts(upcoming).contains("Change date (1/2)") }
        assertTrue("${texts(upcoming)}", texts(upcoming).contains("Change date (1/2)"))
    }
}
