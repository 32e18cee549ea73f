/*
 * Wraps one AppCompatActivity and turns deal-related actions into screen launches. Each method
 * passes its ids or type to the target activity's start helper. showCalendarDialog instead adds a
 * calendar dialog fragment through the activity's fragment manager.
 */
package com.belnoro.market.feature.dealactivation.upcoming

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.market.feature.dealactivation.dealreceipt.DealReceiptActivity
import com.belnoro.market.feature.dealcode.pin.DealPinCodeActivity
import com.belnoro.market.feature.dealcode.qr.DealQRScannerActivity
import com.belnoro.market.feature.onboarding.redeem.MarketRedeemOnboardingActivity
import com.belnoro.market.feature.onboarding.redeem.OnboardingType
import com.belnoro.market.feature.outletdetails.OutletDetailsActivity
import com.belnoro.market.dealcalendar.dialog.DealCalendarDialogFragment
import org.joda.time.DateTime

class ActivityNavigator(private val activity: AppCompatActivity) {
    fun openReceipt(dealId: Long, receiptUrl: String) {
        DealReceiptActivity.start(activity, dealId, receiptUrl)
    }

    fun openOutletDetails(outletId: Long) {
        OutletDetailsActivity.start(activity, outletId)
    }

    fun openPinCode(dealId: Long) {
        DealPinCodeActivity.start(activity, dealId)
    }

    fun openQrScanner(dealId: Long) {
        DealQRScannerActivity.start(activity, dealId)
    }

    /**
     * A null time becomes the current DateTime for the first date argument, while the nullable
     * time and dayOffset are passed on unchanged; the fragment is added under the tag
     * DealDetailsCalendarDialog and committed.
     */
    fun showCalendarDialog(dealId: Long, time:DateTime?, dayOffset:Int?) {
        activity.supportFragmentManager.beginTransaction().add(DealCalendarDialogFragment.newInstance(dealId,time?: DateTime(), time, dayOffset), "DealDetailsCalendarDialog").commit()
    }

    fun openRedeemOnboarding(type:OnboardingType) {
        MarketRedeemOnboardingActivity.start(activity, type)
    }

}
