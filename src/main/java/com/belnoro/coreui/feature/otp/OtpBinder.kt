/*
 * Wires the one-time-code screen. Construction reads the phone from the activity intent, obtains
 * an activity-scoped OtpViewModel backed by OtpRepositoryImpl and exposes its repository as state.
 * bindTo maps the view model's events to navigator dialogs, to closing, or to nothing. The
 * navigator is created lazily, on the first event that needs it.
 */
package com.belnoro.coreui.feature.otp

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.model.api.Phone
import com.belnoro.core.navigation.deeplinks.DeepLinkUrls
import com.belnoro.core.navigation.deeplinks.DeeplinkNavigator
import com.belnoro.coreui.binding2.OtpBinding

class OtpBinder(
    val activity: AppCompatActivity,
    linkGenerator: DeepLinkUrls,
    deeplinkManager: DeeplinkNavigator,
    binding: OtpBinding
) : LifecycleBinder {

    val state: OtpContract

    private val viewModel: OtpViewModel
    private val toolbarBinder = OtpToolbarBinder(activity, binding)

    private val presenter by lazy {
        OtpNavigator(activity, linkGenerator, deeplinkManager)
    }

    override fun bindTo(owner: LifecycleOwner) {
        with(viewModel) {
            closeEvent.observe(owner, { onCodeVerified(it) })
            // The timeout and error signals both end in onDone, which does nothing, so neither
            // changes the screen here.
            challengeTimeoutSignal.observe(owner, { onClose(it) })
            // A null value emitted here throws at the non-null assertion.
            phoneDisplay.observe(owner, { onCodeEntered(it!!) })
            errorSignal.observe(owner, { onResendRequested(it) })
            resendClickEvent.observe(owner, { onRetryCode(it) })
        }
    }

    private fun onCodeVerified(unit: Unit) {
        presenter.close()
    }

    private fun onClose(unit: Unit) {
        onDone()
    }

    private fun onDone() {
        // Intentionally does nothing.
    }

    private fun onCodeEntered(it: String) {
        presenter.showIncludedPhoneDialog(it)
    }

    private fun onResendRequested(unit: Unit) {
        onDone()
    }

    private fun onRetryCode(unit: Unit) {
        presenter.showCallSupportDialog()
    }

    init {
        // Construction fails with an exception when the intent has no phone, so OTPActivity must
        // be started through its start method.
        val phone = activity.intent.getParcelableExtra<Phone>("com.belnoro.coreui.feature.otp.EXTRA_PHONE")
                ?: throw Exception("It's not possible to start OPT without phone number")

        viewModel =
                ViewModelProvider(activity, object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // Used only when the activity has no OtpViewModel yet; after recreation
                        // the stored instance, built with the earlier phone, is returned.
                        return OtpViewModel(OtpRepositoryImpl(phone)) as T
                    }
                }).get(OtpViewModel::class.java)

        binding.viewModel = viewModel
        state = viewModel.repository
    }

    fun goBack(){
        viewModel.fireClose()
    }
}
