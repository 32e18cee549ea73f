/*
 * Performs the landing screen's exits. Each open method starts the target activity for a
 * transaction id and then finishes the landing activity without a transition animation.
 * showErrorDialog shows a dialog that finishes the activity when it is dismissed or cancelled.
 */
package com.belnoro.market.feature.dealactivation.landing

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.screen.contextScreenName
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.market.R
import com.belnoro.market.feature.activateddeal.ActivatedDealActivity
import com.belnoro.market.feature.dealactivation.historical.DealHistoricalActivity
import com.belnoro.market.feature.dealactivation.upcoming.DealUpcomingActivity

class DealLandingNavigator(
    val activity: AppCompatActivity
) {
    private fun closeScreen() {
        // Zero resources disable the exit animation, so the hand-off to the next screen looks
        // direct.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    fun openActivatedDeal(transactionId: Long) {
        ActivatedDealActivity.start(activity, transactionId)
        closeScreen()
    }

    fun openHistoricalDeal(transactionId: Long) {
        // Unlike the other targets, the historical screen also receives the current screen name
        // taken from the activity.
        DealHistoricalActivity.start(activity, contextScreenName(activity), transactionId)
        closeScreen()
    }

    fun openUpcomingDeal(transactionId: Long) {
        DealUpcomingActivity.start(activity, transactionId)
        closeScreen()
    }

    fun showErrorDialog() {
        BaseDialogBuilder()
            .setTitleResId(R.string.deal_activation_error_title)
            .setContentText(activity.getString(R.string.deal_activation_error_message))
            .setShowNegativeButton(true)
            .setDismissListener { activity.finish() }
            .setCancelListener { activity.finish() }
            .build()
            .showSafely(
                activity.supportFragmentManager,
                ERROR_DIALOG_TAG
            )
    }

    companion object {
        /**
         * Fragment tag under which the error dialog is shown.
         */
        private const val ERROR_DIALOG_TAG = "TAG_ERROR_DIALOG"
    }
}
