/*
 * Drives the app from its launch to check Mali's past deals, the deal links and pushes, the
 * voucher categories and the merchant filters. Each test starts with launchToHome, and those that
 * need Mali's deals sign her in first. Links go in through open, and pushes through push and then
 * tapNotification. Every helper acts on opened.last(), the top screen, so opened has to follow the
 * screens as they close, as applyFilter does when it drops the filter screen before handing its
 * result down.
 */
package com.belnoro.market

import android.content.Intent
import android.net.Uri
import com.belnoro.market.feature.dealactivation.historical.DealHistoricalActivity
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingActivity
import com.belnoro.market.feature.dealcategory.DealCategoryActivity
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllActivity
import com.belnoro.market.feature.dealslist.DealListActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mali's past deals, the deal links and pushes, the Vouchers' categories and the merchant filters, from the app's start,
 * on the start command's screen (Home's Deals section and three past deals show on it).
 */
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
@RunWith(RobolectricTestRunner::class)
class DealHistoryLinksAndFiltersTest : AppDriver() {

    /**
     * A link arrives as an ACTION_VIEW intent, the way a tapped web link would.
     */
    private fun open(link: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))

    private fun shows(vararg text: String) {
        // The wait takes the same condition the assert then checks, so a failure names the top
        // screen's class and lists every text it showed.
        settle { texts(opened.last()).containsAll(text.toList()) }
        assertTrue("${opened.last().javaClass.simpleName}: ${texts(opened.last())}", texts(opened.last()).containsAll(text.toList()))
    }

    /** Taps the tab (an icon or a label) that [description] describes. */
    private fun tab(description: String) {
        // The isShown check skips hidden views with the same description; first throws if no shown
        // view matches.
        views(opened.last().window.decorView).first { it.contentDescription == description && it.isShown }.performClick()
        settle()
    }

    /** Apply on the filter screen; the system hands its result to the screen that opened it. */
    private fun applyFilter() {
        // The filter screen is kept before Apply, because once it is removed opened.last() is the
        // screen beneath it.
        val filter = opened.last()
        click("Apply")
        opened.remove(filter)
        // The screen under the filter gets the filter's intent, result code and result intent, as
        // the system would give them.
        shadowOf(opened.last()).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        settle()
    }

    @Test
    fun historyListsUsedExpiredAndDeclinedDealsAndTheirLinksOpenThem() {
        launchToHome()
        signInMali()
        click("Deals")
        tab("My deals")
        tab("History")
        // All three states of Mali's history show in one list: used, expired and declined.
        shows("Free dessert", "Seafood platter for two", "Weekend buffet")
        click("Free dessert")
        assertTrue(opened.last() is DealHistoricalActivity)
        shows("Used", "You used this voucher at the outlet.")
        // Two link forms reach a past deal: /u/deal-historical/<id> here, and the my-deals path
        // with id 5 below.
        open("https://booking.example/u/deal-historical/6")
        shows("Payment declined", "Weekend buffet")
        open("https://booking.example/th/bangkok/en/em/my-deals/5")
        assertTrue(opened.last() is DealHistoricalActivity)
        shows("Expired", "This voucher was not used before its redeem date ended.")
    }

    @Test
    fun vouchersTitleOpensAllDealCategories() {
        launchToHome()
        click("Deals")
        click("View all")
        assertTrue(opened.last() is DealCategoryViewAllActivity)
        shows("Dining vouchers", "3 deals", "Buffets")
    }

    @Test
    fun merchantFiltersNarrowHomeDealsAndACategory() {
        launchToHome()
        click("Deals")
        click("Filter")
        click("Buffet House")
        applyFilter()
        shows("Weekend buffet")
        // The Buffet House filter has to remove the platter, not just keep the buffet.
        assertFalse(texts(opened.last()).contains("Seafood platter for two"))
        click("Dining vouchers")
        click("Filter")
        click("Harbour Group")
        applyFilter()
        assertTrue(opened.last() is DealCategoryActivity)
        // With Harbour Group chosen, "1 result" shows that the category keeps only the platter.
        shows("1 result", "Seafood platter for two")
        assertFalse(texts(opened.last()).contains("Weekend buffet"))
    }

    @Test
    fun categoryLinkOpensItsCategory() {
        launchToHome()
        open("https://booking.example/th/bangkok/en/em/c/dining-vouchers-4")
        assertTrue(opened.last() is DealCategoryActivity)
        shows("Dining vouchers", "Seafood platter for two")
    }

    @Test
    fun dealListLinkShowsMyDeals() {
        launchToHome()
        signInMali()
        open("https://booking.example/th/bangkok/market/deal-list")
        assertTrue(opened.last() is DealListActivity)
        shows("Upcoming", "History", "Seafood platter for two")
    }

    @Test
    fun dealPushesOpenTheirDeals() {
        launchToHome()
        signInMali()
        // The payload's transaction JSON (id 1, status upcoming) matches the deeplink's
        // my-deals/1.
        push("type" to "market_transaction_confirmation", "title" to "Deal confirmed", "message" to "Seafood platter for two is yours",
            "deeplink" to "https://booking.example/th/bangkok/en/em/my-deals/1", "transaction" to """{"id":1,"name":"Seafood platter for two","status":"upcoming","userId":1}""")
        tapNotification()
        // Any opened screen may be the upcoming deal; it need not be the top one.
        assertTrue(opened.any { it is DealUpcomingActivity })
        push("type" to "market_transaction_declined", "title" to "Payment declined", "message" to "Weekend buffet was not bought",
            "deeplink" to "https://booking.example/th/bangkok/en/em/my-deals/6", "transaction" to """{"id":6,"name":"Weekend buffet","status":"declined","userId":1}""")
        tapNotification()
        // The declined push (id 6) lands on the historical screen, as the history link to 6 does.
        assertTrue(opened.last() is DealHistoricalActivity)
        shows("Payment declined", "Weekend buffet")
    }
}
