package com.belnoro.market

import com.belnoro.market.feature.dealcode.qr.DealQRScannerActivity
import com.belnoro.start.Camera
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Mali's weekend buffet voucher, redeemed at Grand Buffet Hall: the camera allowed, the app scans the outlet's QR code. */
@RunWith(RobolectricTestRunner::class)
class DealRedeemedByQrCodeTest : DealsDriver() {

    @Test
    fun theOutletsQrCodeActivatesTheDeal() {
        openMyDeals()
        click("Weekend buffet")
        // The first deal to redeem opens the redeem onboarding; its button reads the page's text.
        click("Scan the QR code at the outlet, or enter its PIN, to use your deal.")
        opened.removeAll { it.isFinishing }
        click("Redeem")
        answerPermission(true)
        val scanner = opened.last()
        assertTrue("${scanner.javaClass}", scanner is DealQRScannerActivity)
        assertTrue("the camera never previewed", Camera.show(scanner, File("src/test/resources/camera/grand-buffet-hall-qr.png")))
        settle(follow = true) { shadowOf(app).peekNextStartedActivity() != null }
        val activated = opened.last()
        settle { texts(activated).contains("Weekend buffet") }
        assertTrue("${texts(activated)}", texts(activated).containsAll(listOf("Weekend buffet", "Reference", "7")))
    }
}
