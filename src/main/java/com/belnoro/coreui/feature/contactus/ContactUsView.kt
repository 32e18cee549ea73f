/*
 * Installs the screen toolbar as the activity's action bar with an up button, then shows success,
 * email-error and retry dialogs built with BaseDialogBuilder. All three dialogs go through
 * showSafely under the same fragment tag. The retry dialog feeds back into the view model by
 * invoking onSuccess when it closes, which sets loadingState to true. The email-error dialog reads
 * the support address from the city currently held by the configuration service.
 */
package com.belnoro.coreui.feature.contactus

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.CoreUiResources
import com.belnoro.coreui.ResourceIds
import com.belnoro.coreui.binding2.ContactUsBinding
import com.belnoro.coreui.common.dialog.base.BaseDialogBuilder
import com.belnoro.coreui.common.dialog.base.showSafely

class ContactUsView(
    private val activity: AppCompatActivity,
    binding: ContactUsBinding,
    private val resourceService: ResourceProvider,
    val viewModel: ContactUsScreenViewModel
) {

    private val tag = "contactUs"

    init {
        activity.run {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setTitle(CoreUiResources.contactUsTitle)
        }
    }

    fun showSuccessDialog() {
        BaseDialogBuilder().run {
            setTitleResId(CoreUiResources.successDialogTitle)
            setContentIconResId(CoreUiResources.successDialogMessage)

            setShowNegativeButton(true)
            setPositiveButtonTextResId(CoreUiResources.dialogPositiveButton)

            build()
        }.showSafely(activity.supportFragmentManager, tag)
    }

    fun showEmailErrorDialog() {
        // The non-null assertion throws when no city has been loaded into cityLiveData, so call
        // this only after configuration is available.
        val city = viewModel.configService.cityLiveData.value!!
        val supportCity = city.supportContact
        // The customer email fills both arguments of the link format. The resulting string is then
        // placed inside the error message, which is shown as HTML content.
        val htmlMessage = activity.getString(
            CoreUiResources.emailLinkFormat,
            supportCity.customerEmail,
            supportCity.customerEmail
        )

        BaseDialogBuilder().run {
            setTitleResId(CoreUiResources.emailErrorTitle)
            setHtmlContent(activity.getString(CoreUiResources.emailErrorMessage, htmlMessage))
            setTitleIconResId(ResourceIds.emailErrorIcon)

            setShowNegativeButton(true)
            setPositiveButtonTextResId(CoreUiResources.dialogPositiveButton)

            build()
        }.showSafely(activity.supportFragmentManager, tag)
    }

    fun showRetryDialog() {
        BaseDialogBuilder().run {
            setTitleResId(CoreUiResources.retryDialogTitle)
            setContentIconResId(CoreUiResources.retryDialogMessage)

            setShowNegativeButton(true)
            setPositiveButtonTextResId(CoreUiResources.dialogPositiveButton)

            // Dismissing and cancelling both run onSuccess, so loadingState becomes true either
            // way.
            setDismissListener { viewModel.onSuccess?.invoke() }
            setCancelListener { viewModel.onSuccess?.invoke() }

            build()
        }.showSafely(activity.supportFragmentManager, tag)
    }
}
