/*
 * Routes profile-screen actions from the one activity passed in. Many calls show a dialog or
 * fragment with showSafely on the activity's fragment manager, each under its own tag. Others
 * start activities for a result or leave the screen. Logging out either goes home through the
 * deep-link navigator or finishes the activity, and the delete-account confirmation reuses that
 * same path. The photo action first requests camera and storage permissions and opens the image
 * picker only from the permission callback.
 */
package com.belnoro.coreui.feature.profile

import android.Manifest
import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.model.api.Phone
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.core.navigation.deeplinks.DeeplinkTarget
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIdsM
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely
import com.belnoro.coreui.feature.otp.OTPActivity
import com.belnoro.coreui.feature.profile.city.CityFragment
import com.belnoro.coreui.feature.profile.email.EmailFragment
import com.belnoro.coreui.feature.profile.genderselect.GenderFragment
import com.belnoro.coreui.feature.profile.name2.NameEditDialog
import com.belnoro.coreui.feature.profile.password.ResetPasswordDialog
import com.belnoro.coreui.feature.profile.phone.PhoneEditDialog
import com.belnoro.coreui.permission.PermissionManager
import com.esafirm.imagepicker.features.ImagePicker

class ProfileNavigatorImpl(
    val activity: AppCompatActivity,
    private val linkGenerator: DeepLinkUrls,
    private val deeplinkManager: DeeplinkNavigator
) : ProfileRouter {

    override fun openEmailVerification(email: String) =
        EmailFragment.showVerifyDialog(activity, email)

    /**
     * When clearCache is true, the home URL is built with true and handed to the deep-link
     * navigator for this activity, and the activity is not finished here; when it is false, the
     * activity just finishes after its exit transition.
     */
    override fun logOut(clearCache: Boolean) {
        if (clearCache)
            deeplinkManager.navigateFromTarget(
                DeeplinkTarget.forContext(activity),
                linkGenerator.buildHomeUrl(true)
            )
        else activity.finishAfterTransition()
    }

    override fun openAbout() = PhoneEditDialog.newInstance()
        .showSafely(activity.supportFragmentManager, "select_phone")

    override fun openLanguage() = GenderFragment.newInstance()
        .showSafely(activity.supportFragmentManager, "select_gender")

    /**
     * Starts the OTP screen with request code 102, which differs from the 101 the image picker
     * uses below.
     */
    override fun openPhoneVerification(phone: Phone) =
        OTPActivity.start(activity, phone, 102)

    /**
     * Shows the given message under a fixed title, with a negative button and a retry-labelled
     * positive button; no click listener is attached here.
     */
    override fun showError(message: String) = BaseDialogBuilder()
        .setTitleResId(CoreUiResources.error_loading_message)
        .setContentText(message)
        .setShowNegativeButton(true)
        .setPositiveButtonTextResId(CoreUiResources.error_loading_button_retry)
        .build()
        .showSafely(activity.supportFragmentManager, "error_dialog")

    /**
     * Confirming calls logOut with the same clearCache flag, so the result follows the two
     * branches of logOut.
     */
    override fun deleteAccount(clearCache: Boolean) = BaseDialogBuilder()
        .setTitleResId(CoreUiResources.sure_delete_account)
        .setPositiveButtonTextResId(CoreUiResources.error_loading_button_retry)
        .setPositiveButtonClickListener { logOut(clearCache) }
        .setShowPositiveButton(true)
        .build()
        .showSafely(activity.supportFragmentManager, "confirm_action")

    // Asks for camera and storage access; the picker opens only with storage access
    // and offers the camera only when that permission was granted too.
    @SuppressLint("CheckResult")
    override fun goBack() {
        // Both permissions are requested together, so a single onResult callback sees which of
        // them were accepted.
        val permissions = PermissionManager(activity)
            .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        permissions.onResult { permission ->
            val cameraAccepted = permission.accepted.contains(Manifest.permission.CAMERA)
            if (permission.accepted.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Allows at most one image, with folder mode off, and starts with request code
                // 101.
                ImagePicker.create(activity)
                    .folderMode(false)
                    .single()
                    .limit(1)
                    .showCamera(cameraAccepted)
                    .toolbarImageTitle(activity.getString(CoreUiResources.imagepicker_toolbar_title))
                    .enableLog(true)
                    .theme(ResourceIdsM.resId)
                    .start(101)
            }
        }
    }

    override fun openPrivacy() = EmailFragment.newInstance().showSafely(activity.supportFragmentManager, "select_email")

    override fun openCountries() = ResetPasswordDialog.newInstance()
        .showSafely(activity.supportFragmentManager, "select_password")

    override fun openAddresses() = NameEditDialog.newInstance()
        .showSafely(activity.supportFragmentManager, "select_name")

    override fun resendEmail(email: String) =
        EmailFragment.showResendDialog(activity, email)

    override fun openHelp() = CityFragment.newInstance()
        .showSafely(activity.supportFragmentManager, "select_city")
}
