/*
 * Reaches the receipt of the upcoming seafood platter through My deals and the redeem onboarding's
 * two pages. It then checks the e-mail form against the stub server's record of sent receipts, and
 * checks that the receipt image comes back after the activity is recreated.
 */
package com.belnoro.market

import android.widget.EditText
import android.widget.ImageView
import com.belnoro.R
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivity
import com.belnoro.market.feature.dealactivation.sendemail.SendEmailActivity
import com.belnoro.stubserver.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The receipt of Mali's seafood platter, e-mailed from the upcoming deal's Receipt menu; an empty address is refused.
 * The receipt stays shown when the screen turns.
 */
@RunWith(RobolectricTestRunner::class)
class DealReceiptSentByEmailTest : DealsDriver() {

    private fun openReceipt() {
        openMyDeals()
        click("Seafood platter for two")
        click("Scan the QR code at the outlet, or enter its PIN, to use your deal.")
        click("Use your deal on its date, or change the date before then.")
        // The finishing onboarding screens are dropped, so the wait and the click below act on the
        // deal screen under them.
        opened.removeAll { it.isFinishing }
        settle { texts(opened.last()).contains("Receipt") }
        click("Receipt")
    }

    @Test
    fun theReceiptIsSentToTheAddressTyped() {
        openReceipt()
        click("Send by e-mail")
        val form = opened.last() as SendEmailActivity
        // The form starts with Mali's address; emptied, it is refused.
        val email = views(form.window.decorView).filterIsInstance<EditText>().first()
        email.setText("")
        click("Send")
        // sentReceipts(1) stays empty after the empty send; after the typed address it holds only
        // that address.
        assertEquals(emptyList<String>(), BackendServer.sentReceipts(1))
        email.setText("mali@example.test")
        click("Send")
        assertEquals(listOf("mali@example.test"), BackendServer.sentReceipts(1))
    }

    @Test
    fun theReceiptStaysShownWhenTheScreenTurns() {
        openReceipt()
        // A second receipt activity is built from the shown one's intent, so the test holds a
        // controller it can recreate.
        val receipt = Robolectric.buildActivity(DealReceiptActivity::class.java, opened.last().intent).setup()
        settle { receipt.get().findViewById<ImageView>(R.id.receiptImage)!!.drawable != null }
        // recreate destroys the activity and builds it again, as a rotation does, so the image is
        // looked up again on the new instance.
        receipt.recreate()
        val image = receipt.get().findViewById<ImageView>(R.id.receiptImage)!!
        settle { image.drawable != null }
        assertNotNull(image.drawable)
    }
}
