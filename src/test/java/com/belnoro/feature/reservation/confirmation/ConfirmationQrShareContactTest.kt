package com.belnoro.feature.reservation.confirmation

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.coreui.feature.contactus.ContactUsActivity
import com.belnoro.coreui.injection.page.ContactUsFragment
import com.belnoro.start.AppDriver
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Mali's booking at Grand Buffet Hall, which asks for a QR code: the confirmation's QR opens full size and reads the
 * booking's redeem code, Share's More hands the share text to the system, the contact row opens the contact sheet, whose
 * Contact us opens the contact form, and Directions hands the restaurant's place to the maps app.
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmationQrShareContactTest : AppDriver() {

    @Test
    fun theQrShareAndContactRowsOpenWhatTheyShow() {
        val confirmation = openNewBookingConfirmation(restaurantId = 5) as AppCompatActivity
        val code = texts(confirmation).first { Regex("[A-Z0-9]{6}").matches(it) }
        views(confirmation.window.decorView).first { it.contentDescription == "QR code" }.performClick()
        settle()
        val qr = confirmation.supportFragmentManager.fragments.filterIsInstance<QrCodeDialogFragment>().single()
        assertEquals("BK-$code", decode((qr.view as ViewGroup).getChildAt(0) as ImageView))
        qr.dismiss()

        click("Share")
        val sheet = confirmation.supportFragmentManager.fragments.filterIsInstance<ShareBottomSheetFragment>().single()
        findClickable(sheet.requireView(), "More")!!.performClick()
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sent.action)
        assertTrue(sent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/share"))
        sheet.dismiss()

        click("Need help?")
        assertTrue(confirmation.supportFragmentManager.fragments.any { it is ContactUsFragment && it.isAdded })
        // The sheet's Contact us opens the form about the booking (its status is one of the form's subjects), filled in with the
        // booker's e-mail and with the booking's reason chosen.
        click("Contact us")
        assertEquals(ContactUsActivity::class.java, opened.last().javaClass)
        assertTrue("${texts(opened.last())}", texts(opened.last()).containsAll(listOf("mali@example.test", "My free reservation")))

        // Directions go to the maps app (none of the app's), once the device, with location allowed, has a fix and knows its country.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        findClickable(confirmation.window.decorView, "Directions")!!.performClick()
        setLocation(13.73, 100.52, "TH")
        settle { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("13.74,100.55", shadowOf(app).nextStartedActivity.data!!.getQueryParameter("destination"))
    }

    private fun decode(image: ImageView): String {
        val bitmap: Bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val source = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(source, mapOf(DecodeHintType.PURE_BARCODE to true)).text
    }
}
