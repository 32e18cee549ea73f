/*
 * Opens the seafood platter with Mali signed in, taps Buy now, and checks that the confirmation's
 * Add one and Remove one change both the quantity and the total on the pay button.
 */
package com.belnoro.market

import com.belnoro.market.feature.dealconfirmation.DealConfirmationActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buy now on the seafood platter: the confirmation's + and − change how many Mali pays for. */
@RunWith(RobolectricTestRunner::class)
class DealQuantityOnConfirmationTest : DealsDriver() {

    @Test
    fun addOneAndRemoveOneChangeTheQuantity() {
        openSeafoodPlatter(signedIn = true)
        click("Buy now")
        val confirmation = opened.last()
        assertTrue("${confirmation.javaClass}", confirmation is DealConfirmationActivity)
        // The price of one (฿ 990) has to show before the quantity changes.
        settle { texts(confirmation).contains("Pay - ฿ 990") }
        views(confirmation.window.decorView).first { it.contentDescription == "Add one" }.performClick()
        settle()
        // Two or more open the multiple-deals notice.
        click("Got it")
        // Two platters double the total: 2 × 990 = 1980.
        assertTrue("${texts(confirmation)}", texts(confirmation).containsAll(listOf("2", "Pay - ฿ 1980")))
        views(confirmation.window.decorView).first { it.contentDescription == "Remove one" }.performClick()
        settle()
        assertTrue("${texts(confirmation)}", texts(confirmation).containsAll(listOf("1", "Pay - ฿ 990")))
    }
}
