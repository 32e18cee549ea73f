/*
 * Opens the screens and dialogs that the reservation details flow leads to, all started from the
 * one activity held here. It covers static terms and privacy pages, sign-in, OTP checks and the
 * confirmation screen. A banned-user dialog's positive button chains into a contact-us sheet.
 * Dialogs go through showSafely on the activity's supportFragmentManager, each under its own tag.
 */
package com.belnoro.feature.reservation.details

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.model.api.Phone
import com.belnoro.core.screen.screenName
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.contactus.dialog.ContactUsDialogFragment
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.coreui.feature.contactus.ContactUsItem
import com.belnoro.coreui.feature.otp.OTPActivity
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.feature.statics.webview.StaticPage
import com.belnoro.feature.statics.webview.StaticWebViewActivity

class ReservationDetailsNavigator(
    private val activity: AppCompatActivity,
    private val experimentsRepository: ExperimentsUpdater
) {

    fun openTerms() {
        StaticWebViewActivity.open(activity, StaticPage.TERMS)
    }

    fun startAuthorization() {
        // The current activity's screenName is passed along, so the sign-in screen receives the
        // caller's name.
        AuthorizeActivity.start(activity, activity.screenName, 0)
    }

    fun startOtpVerification(phone: Phone, requestCode: Int) {
        // The requestCode is passed through unchanged, so the caller must use the same code when
        // it matches the result.
        OTPActivity.start(activity, phone, requestCode)
    }

    /**
     * Because booker has a default but comes before token, callers that leave it out
     * must pass token by name.
     */
    fun openReservationConfirmation(
        reservationId: Long,
        booker: ReservationInfoItem.Booker? = null,
        token: String?
    ) {
        // The second argument is always null here. Finishing afterwards removes the details screen
        // from the back stack, so Back does not return to it.
        ReservationConfirmationActivity.start(activity, null, reservationId, booker, token)
        activity.finish()
    }

    fun openPrivacyPolicy() {
        StaticWebViewActivity.open(activity, StaticPage.PRIVACY_POLICY)
    }

    fun showUserBannedDialog(contactUsItem: ContactUsItem) {
        BaseDialogBuilder()
            .setTitleResId(R.string.common_error)
            .setContentIconResId(R.string.Mobile_Error_UserIsBanned)
            .setPositiveButtonTextResId(R.string.em_support_button)
            .setPositiveButtonClickListener {
                // The sheet gets the same item the dialog was built with.
                showContactSheet(contactUsItem)
            }
            .setShowPositiveButton(true)
            .build()
            .showSafely(activity.supportFragmentManager, "MULTIPLE_DEALS_DIALOG")
    }

    private fun showContactSheet(item: ContactUsItem) {
        // Uses the same fragment manager as the dialog that opens it, under the CONTACT_SHEET tag.
        ContactUsDialogFragment.newInstance(item).showSafely(activity.supportFragmentManager, "CONTACT_SHEET")
    }
}
