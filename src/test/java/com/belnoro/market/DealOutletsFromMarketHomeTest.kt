package com.belnoro.market

import com.belnoro.market.feature.deal.DealDetailActivity
import com.belnoro.market.feature.outletdetails.OutletDetailsActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's Deals tab, its Vouchers category, a deal there: the deal's details, then its outlets, as the server holds them. */
@RunWith(RobolectricTestRunner::class)
class DealOutletsFromMarketHomeTest : AppDriver() {

    @Test
    fun aDealOfTheVouchersShowsItsDetailsAndOutlets() {
        launchToHome()
        click("Deals")
        click("Dining vouchers")
        settle { texts(opened.last()).contains("Seafood platter for two") }
        click("Seafood platter for two")
        // A first deal opens the deals onboarding over it.
        click("Got it")
        val deal = opened.first { it is DealDetailActivity }
        settle { texts(deal).contains("Buy now") }
        assertTrue("${texts(deal)}", texts(deal).containsAll(listOf("Harbour Group", "Seafood platter for two", "Dine-in only. One voucher per table.")))

        opened.removeAll { it.isFinishing }
        click("Outlets: 1")
        val outlets = opened.last() as OutletDetailsActivity
        click("List")
        settle { texts(outlets).contains("Harbour Grill") }
        assertTrue("${texts(outlets)}", texts(outlets).containsAll(listOf("Harbour Grill", "40 Main Road, Riverside", "11:00 - 22:00")))
    }
}
