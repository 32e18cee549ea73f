package com.belnoro.market

import com.belnoro.market.feature.dealconfirmation.DropIn.DealsDataHolder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Back from a paid checkout, My deals shows the payment's result: its title and its message. */
@RunWith(RobolectricTestRunner::class)
class DealPaymentResultOnMyDealsTest : DealsDriver() {

    @After
    fun noResultPending() = DealsDataHolder.setPopUpInititated(null)

    @Test
    fun anAuthorisedPaymentIsShownAsBought() {
        // The checkout's Drop-in stand-in never answers "Authorised"; the flag that answer sets is set here.
        DealsDataHolder.setPopUpInititated(true)
        openMyDeals()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue("$dialog", dialog.containsAll(listOf("Thank you for your purchase", "Your deal is in My deals.", "View my deals")))
    }
}
