package com.belnoro.market

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity
import com.belnoro.market.feature.deal.DealDetailActivity
import com.belnoro.market.feature.dealactivation.historical.DealHistoricalActivity
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingActivity
import com.belnoro.market.feature.dealcode.pin.DealPinCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A deal bought and left unpaid, deals redeemed by the outlet's PIN, and a past deal bought again, from the app's start.
 * The server (one per class) keeps what a test changes, so each test takes a deal that no other one changes: the bought
 * platter is a new transaction, listed last (the server lists pending ones after the upcoming and activated); Harbour
 * Grill's PIN activates today's seafood platter (transaction 1); the wrong PIN is tried on the weekend buffet
 * (transaction 7, Grand Buffet Hall's); and History's declined buffet and used dessert are never changed.
 */
@RunWith(RobolectricTestRunner::class)
class DealBoughtRedeemedAndBoughtAgainTest : DealsDriver() {

    private fun shows(vararg text: String) {
        settle { texts(opened.last()).containsAll(text.toList()) }
        assertTrue("${opened.last().javaClass.simpleName}: ${texts(opened.last())}", texts(opened.last()).containsAll(text.toList()))
    }

    /** The user goes back from the top screen. */
    private fun back() {
        opened.last().onBackPressed()
        settle(follow = true)
        opened.removeAll { it.isFinishing }
    }

    /** The shown list of Home's My deals tab that holds a row reading [text]. */
    private fun list(text: String) =
        views(opened.last().window.decorView).filterIsInstance<RecyclerView>().first { it.isShown && find(it, text) != null }

    /** Scrolls [list] down until a row reads [text]; that row's view. */
    private fun scrollTo(list: RecyclerView, text: String): View {
        for (i in 0 until list.adapter!!.itemCount) find(list, text)?.let { return it } ?: run { list.scrollToPosition(i); settle { true } }
        return find(list, text).also { assertNotNull("no row reads $text", it) }!!
    }

    /** Redeem on the upcoming deal, the camera denied: the PIN screen, where the outlet's staff type [pin]. */
    private fun enterPin(pin: String) {
        opened.removeAll { it.isFinishing }
        click("Redeem")
        answerPermission(false)
        assertTrue("${opened.last().javaClass}", opened.last() is DealPinCodeActivity)
        views(opened.last().window.decorView).filterIsInstance<EditText>().forEachIndexed { i, digit -> digit.setText("${pin[i]}") }
        settle(follow = true) { shadowOf(app).peekNextStartedActivity() != null }
    }

    @Test
    fun aBoughtDealLeftUnpaidIsListedAsPaymentPending() {
        val deal = openSeafoodPlatter()
        // Buy now asks a guest to log in, then goes on to the confirmation.
        click("Buy now")
        val login = opened.last()
        views(login.window.decorView).filterIsInstance<EditText>().filter { it.isShown }.forEach {
            mapOf("Email" to "mali@example.test", "Password" to "secret123")[it.hint.toString()]?.let(it::setText)
        }
        views(login.window.decorView).first { it.isShown && it.id == app.resources.getIdentifier("btn_login", "id", app.packageName) }.performClick()
        settle { login.isFinishing }
        opened.remove(login)
        shadowOf(deal).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        settle(follow = true)
        click("Pay - ฿ 990")
        // The payment stand-in takes no payment: Mali leaves the checkout, then the deal's page and its category.
        back()
        click("Leave")
        opened.removeAll { it.isFinishing }
        back()
        back()
        val home = opened.last()
        views(home.window.decorView).first { it.contentDescription == "My deals" }.performClick()
        settle { texts(home).contains("To redeem") }
        val upcoming = list("To redeem")
        val last = upcoming.adapter!!.itemCount - 1
        scrollTo(upcoming, "Payment pending")
        upcoming.scrollToPosition(last)
        settle { true }
        assertEquals(listOf("Payment pending"), texts(upcoming.findViewHolderForAdapterPosition(last - 1)!!.itemView))
        val row = upcoming.findViewHolderForAdapterPosition(last)!!.itemView
        assertTrue("${texts(row)}", texts(row).contains("Seafood platter for two"))
        // Its row takes no click while the payment is pending; its my-deals link (9: the server numbers it after data.json's 8) opens it.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://booking.example/th/bangkok/en/em/my-deals/9")))
        assertTrue("${opened.last().javaClass}", opened.last() is DealHistoricalActivity)
        shows("Payment pending", "Seafood platter for two")
    }

    @Test
    fun harbourGrillsPinActivatesTheSeafoodPlatterWhoseContactUsAsksAboutIt() {
        openMyDeals()
        click("Seafood platter for two")
        // The redeem onboarding's two pages (first visit); each button reads its page's text.
        click("Scan the QR code at the outlet, or enter its PIN, to use your deal.")
        click("Use your deal on its date, or change the date before then.")
        enterPin("2468")
        assertTrue("${opened.last().javaClass}", opened.last() is ActivatedDealActivity)
        shows("Deal activated", "Seafood platter for two", "Reference", "1", "Contact us")
        assertTrue("${texts(opened.last())}", texts(opened.last()).any { Regex("[A-Z0-9]{8}").matches(it) })
        click("Contact us")
        assertTrue("${opened.last().javaClass}", opened.last() is ContactUsActivity)
        shows("mali@example.test", "My prepaid market deal", "1")
    }

    @Test
    fun aWrongPinEmptiesThePinAndTheDealStaysToRedeem() {
        openMyDeals()
        click("Weekend buffet")
        click("Scan the QR code at the outlet, or enter its PIN, to use your deal.")
        // Harbour Grill's PIN: no outlet of the buffet's.
        enterPin("2468")
        val pin = opened.last()
        assertTrue("${pin.javaClass}", pin is DealPinCodeActivity)
        assertEquals(listOf("", "", "", ""), views(pin.window.decorView).filterIsInstance<EditText>().map { it.text.toString() })
        // Closed, the PIN screen leads back to My deals, whose buffet, opened again, the server still has to redeem.
        back()
        back()
        click("Weekend buffet")
        val upcoming = opened.last()
        assertTrue("${upcoming.javaClass}", upcoming is DealUpcomingActivity)
        val redeemable = { views(upcoming.window.decorView).any { it is Button && it.isShown && it.isEnabled && it.text == "Redeem" } }
        settle(done = redeemable)
        assertTrue("Redeem is disabled", redeemable())
    }

    @Test
    fun historysTryAgainAndBuyAgainOpenTheirDealsPages() {
        openMyDeals()
        views(opened.last().window.decorView).first { it.contentDescription == "History" }.performClick()
        settle { texts(opened.last()).contains("Try again") }
        val history = list("Try again")
        for ((name, action) in listOf("Weekend buffet" to "Try again", "Free dessert" to "Buy again")) {
            history.scrollToPosition(0)
            settle { true }
            scrollTo(history, name)
            findClickable(history, name)!!.performClick()
            settle(follow = true)
            assertTrue("${opened.last().javaClass}", opened.last() is DealHistoricalActivity)
            shows(name, action)
            click(action)
            // A first deal's page opens the deals onboarding over it.
            if (findClickable(opened.last().window.decorView, "Got it") != null) click("Got it")
            opened.removeAll { it.isFinishing }
            assertTrue("${opened.last().javaClass}", opened.last() is DealDetailActivity)
            shows(name, "Buy now")
            back()
            back()
        }
    }
}
