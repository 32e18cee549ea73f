/*
 * Connects RegisterViewModel to the registration screen. The constructor gives the view model to
 * the form binding, and bindTo observes the view model's sign-in success and sign-up error streams
 * for the given owner. It also hooks a ResumeTracker that sends a register-view analytics event.
 * On success the AuthRouter finishes with a result. On error LoginView shows the message and the
 * progress flag is cleared.
 */
package com.belnoro.coreui.register

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.analytics.v202106.ResumeTracker
import com.belnoro.core.service.analytics.v202106.bindToLifecycle
import com.belnoro.coreui.auth.injector.LoginView
import com.belnoro.coreui.binding2.LoginFormBinding
import com.belnoro.coreui.feature.auth.page.AuthRouter

class RegisterViewBinder(
        binding: LoginFormBinding,
        private val fragment: Fragment,
        private val firebaseAnalyticsTracking: AnalyticsEventSink,
        private val viewModel: RegisterViewModel,
        private val authRouter: AuthRouter,
        private val view: LoginView) : LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.signInSuccess.observe(owner, Observer(this::navigateAfterAuth))
        viewModel.signUpError.observe(owner, Observer(this::showError))
        viewModel.signInWithFacebook().observe(owner, Observer(this::onSignUpSuccess))
        ResumeTracker {
            // Reads the "REFERRAL" extra from the host activity's intent. If the activity, intent,
            // extras or key is missing, the event gets an empty string.
            val refData = fragment.activity?.intent?.extras?.getString("REFERRAL")
            AnalyticsUtils.sendEvents(AnalyticsEvent.registerView(refData
                    ?: "").build(), firebaseAnalyticsTracking)
            false
        }.bindToLifecycle(owner)
    }

    private fun onSignUpSuccess(u: Unit) {
    }

    private fun navigateAfterAuth(u: Unit) {
        authRouter.finishWithResult()
    }

    private fun showError(errorMsg: String?) {
        // A null message does nothing, so the progress flag stays as it was.
        errorMsg?.let {
            view.showError(it)
            viewModel.progress.set(false)
        }
    }
}
