/*
 * Wraps the PIN screen's navigation: closing, moving on to the activated deal or the QR scanner
 * with the same transaction id, and opening the system details page for this app.
 */
package com.belnoro.market.feature.dealcode.pin

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity
import com.belnoro.market.feature.dealcode.qr.DealQRScannerActivity

class DealPinNavigator(private val activity: AppCompatActivity) {

    fun finish() {
        activity.finish()
    }

    fun openActivatedDeal(transactionId: Long) {
        // finish() only schedules the close, so the activity can still act as the context for the
        // next start.
        activity.finish()
        ActivatedDealActivity.start(activity, transactionId)
    }

    fun openQrScanner(transactionId: Long) {
        DealQRScannerActivity.start(activity, transactionId)
        finish()
    }

    fun openAppSettings() {
        // The package: URI targets this app's details page; NEW_TASK runs settings in its own task
        // and EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:${activity.packageName}")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        }
        activity.startActivity(intent)
    }

}
