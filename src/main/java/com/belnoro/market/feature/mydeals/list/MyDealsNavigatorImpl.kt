/*
 * Turns the list's navigation requests into screens. A deal id opens one of three activities, and
 * two dialogs are built with BaseDialogBuilder and shown through showSafely. The payment dialog
 * takes its title, content and icon from the result code. Its dismissal calls DealsDataHolder, the
 * same holder whose popUpInitiated flag the binder checks before asking for this dialog.
 */
package com.belnoro.market.feature.mydeals.list

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belnoro.core.screen.screenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.market.MarketDimens
import com.belnoro.market.MarketStrings
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity
import com.belnoro.market.feature.dealactivation.historical.DealHistoricalActivity
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingActivity
import com.belnoro.market.feature.dealconfirmation.DropIn.DealsDataHolder
import com.belnoro.market.model.PaymentResultCode

class MyDealsNavigatorImpl(
    private val fragment: Fragment,
    private val activity: AppCompatActivity
) : MyDealsNavigator {

    /**
     * Shown on the activity's fragment manager under the tag NO_MORE_DEAL.
     */
    override fun showNoMoreDeals() {
        BaseDialogBuilder()
            .setTitleResId(MarketStrings.NO_MORE_DEALS_TITLE)
            .setContentIconResId(MarketStrings.NO_MORE_DEALS_CONTENT_ICON)
            .setImageCaptionResId(MarketStrings.IMAGE_CAPTION)
            .setShowNegativeButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "NO_MORE_DEAL")
    }

    override fun openActivatedDeal(dealId: Long) {
        ActivatedDealActivity.start(activity, dealId)
    }

    override fun openUpcomingDeal(dealId: Long) {
        DealUpcomingActivity.start(activity, dealId)
    }

    override fun showPaymentResult(type: PaymentResultCode?) {

        // Caption, positive text and negative button are shared by both outcomes; only the title,
        // content and icon below differ.
        val builder = BaseDialogBuilder()
            .setImageCaptionResId(MarketStrings.IMAGE_CAPTION)
            .setPositiveButtonTextResId(MarketStrings.PAYMENT_POSITIVE_BUTTON_TEXT)
            .setShowNegativeButton(true)

        // AUTHORISED, PENDING and RECEIVED get the success dialog; every other code, null included,
        // gets the failure one.
        if (type === PaymentResultCode.AUTHORISED || type === PaymentResultCode.PENDING || type === PaymentResultCode.RECEIVED) {
            builder
                .setTitleResId(MarketStrings.PAYMENT_SUCCESS_TITLE_ICON)
                .setContentIconResId(MarketStrings.PAYMENT_SUCCESS_CONTENT_ICON)
                .setTitleIconResId(MarketDimens.PAYMENT_SUCCESS_ICON)
        } else {
            builder
                .setTitleResId(MarketStrings.PAYMENT_FAILED_TITLE_ICON)
                .setContentIconResId(MarketStrings.PAYMENT_FAILED_CONTENT_ICON)
                .setTitleIconResId(MarketDimens.PAYMENT_FAILED_ICON)
        }

        val dialog = builder.build()
        // The dialog is shown only while the fragment still has an activity; if it is null, the
        // dialog is built but never shown.
        fragment.activity?.let { dialog.showSafely(it.supportFragmentManager, "TAG_PAYMENT_SUCCESS_DIALOGs") }

        // Attached after showSafely; on dismissal it passes null to
        // DealsDataHolder.setPopUpInititated, the holder the binder consults before requesting
        // this dialog again.
        dialog.setDismissListener {
            DealsDataHolder.setPopUpInititated(null)
        }
    }

    override fun openHistoricalDeal(dealId: Long) {
        // Unlike the other two deal screens, the historical one also gets the fragment's
        // screenName.
        DealHistoricalActivity.start(activity, fragment.screenName, dealId)
    }

}
