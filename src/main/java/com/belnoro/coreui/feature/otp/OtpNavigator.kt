package com.belnoro.coreui.feature.otp

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.R
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.BaseDialogFragment
import com.belnoro.coreui.common.dialog.base.showSafely

/**
 * Ends the OTP screen by setting the calling activity's result and finishing it.
 */
internal class OtpNavigator(
    val activity: AppCompatActivity,
    val linkGenerator: DeepLinkUrls,
    val deeplinkManager: DeeplinkNavigator
) {

    fun close() {
        // The result is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun showCallSupportDialog() {
        // The chat URL is formatted into a link string, and that link is embedded in the HTML body
        // of the dialog.
        val chatUrl = activity.getString(R.string.live_chat_link, linkGenerator.buildChatUrl(), activity.getString(R.string.live_chat_live))
        BaseDialogBuilder()
            .setTitleResId(R.string.support_dialog_title)
            .setHtmlContent(activity.getString(R.string.support_dialog_body_apps, chatUrl))
            .setPositiveButtonTextResId(R.string.support_dialog_chat)
            .setNegativeButtonTextResId(R.string.support_dialog_cancel)
            .setPositiveButtonClickListener {
                // The button navigates with the raw chat URL, not the formatted link.
                deeplinkManager.navigateFromTarget(DeeplinkTarget.forContext(activity), linkGenerator.buildChatUrl())
            }
            .setShowNegativeButton(true)
            .setTitleIconResId(R.drawable.ic_support_dialog)
            .setImageCaptionResId(R.string.support_dialog_caption)
            .build()
            .showSafely(activity.supportFragmentManager, "CALL_BELNORO")
    }

    /**
     * The positive button, dismiss and cancel all finish with RESULT_OK, so closing the dialog in
     * any way counts as a successful verification.
     */
    fun showIncludedPhoneDialog(phoneNumber: String) {
        BaseDialogBuilder()
            .setTitleResId(R.string.otp_verified_title)
            .setContentIconResId(R.string.otp_verified_content)
            .addIncludedListItem(BaseDialogFragment.IncludedListItem(phoneNumber, R.drawable.ic_otp_phone, BaseDialogFragment.ItemColor.GREEN))
            .setShowPositiveButton(true)
            .setShowNegativeButton(true)
            .setPositiveButtonTextResId(R.string.otp_verified_button)
            .setPositiveButtonClickListener {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            .setDismissListener {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            .setCancelListener {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            .build()
            .showSafely(activity.supportFragmentManager, TAG)
    }

    private val TAG = "OTP"

}
