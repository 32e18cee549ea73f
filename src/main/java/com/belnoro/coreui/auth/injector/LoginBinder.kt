/*
 * Connects a LoginViewModel to a fragment's lifecycle. The constructor hands the view model to the
 * form binding, and bindTo subscribes handlers to the view model's streams, routing navigation
 * through AuthRouter and dialogs through LoginView. No stream is handled until bindTo has run with
 * a lifecycle owner. bindTo also registers a resume tracker that sends a login-view analytics
 * event.
 */
package com.belnoro.coreui.auth.injector

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.common.LifecycleBinder
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.analytics.v202106.ResumeTracker
import com.belnoro.core.service.analytics.v202106.bindToLifecycle
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.coreui.binding2.LoginFormBindingBase
import com.belnoro.coreui.feature.auth.page.AuthRouter

class LoginBinder(
    binding: LoginFormBindingBase,
    private val fragment: Fragment,
    private val firebaseAnalyticsTracking: AnalyticsEventSink,
    private val viewModel: LoginViewModel,
    private val router: AuthRouter,
    private val view: LoginView
) :
    LifecycleBinder {

    init {
        binding.viewModel = viewModel
    }

    override fun bindTo(owner: LifecycleOwner) {
        viewModel.forgotPasswordHandler.observe(owner, ::onNavigateRequested)
        viewModel.facebookSignInResult.observe(owner, ::onBackRequested)
        viewModel.errorMessage.observe(owner, ::onErrorMessage)
        // The loginSuccess stream is handled as a loading signal, so a true value, as set for
        // user-not-found, shows the loading dialog.
        viewModel.loginSuccess.observe(owner, ::onLoadingChanged)
        viewModel.signInWithFacebook.observe(owner, ::onRetry)
        // On each tracked resume, sends the login view event; the referral comes from the host
        // activity's intent extras and becomes an empty string when the activity, intent, extras
        // or key is missing.
        ResumeTracker {
            AnalyticsUtils.sendEvents(
                AnalyticsEvent.loginView(fragment.activity?.intent?.extras?.getString("REFERRAL").orEmpty()).build(),
                firebaseAnalyticsTracking
            )
            false
        }.bindToLifecycle(owner)
    }

    private fun onNavigateRequested(unused: Unit = Unit) {
        router.navigateToForgotPassword(viewModel.email.get())
    }

    private fun onBackRequested(unused: Unit = Unit) {
        router.finishWithResult()
    }

    private fun onErrorMessage(text: String?) {
        // A null message, as produced for user-not-found, shows nothing; otherwise the dialog is
        // shown and the loading flag is cleared.
        if (text != null) {
            view.showError(text)
            viewModel.loading.set(false)
        }
    }

    private fun onLoadingChanged(loading: Boolean?) {
        if (loading == true) {
            view.showLoading()
        }
    }

    private fun onRetry(unused: Unit = Unit) {
        hook()
    }

    private fun hook() {
    }

}
