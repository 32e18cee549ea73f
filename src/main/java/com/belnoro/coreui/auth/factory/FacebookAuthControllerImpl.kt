/*
 * Connects a button to a SocialLinkViewModel whose repository is a SocialLinkDialog built from the
 * fragment manager and provider. Taps start the view model's login flow, and the view model's
 * errors and profile events drive the button view. The view model and button view are created at
 * construction, but nothing is connected until bindTo is called. Every observer is tied to the
 * owner passed to bindTo.
 */
package com.belnoro.coreui.auth.factory

import android.widget.Button
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.service.authentication.AuthService.AuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class FacebookAuthControllerImpl(
    fragmentManager: FragmentManager,
    btnFacebook: Button,
    showLoading: ObservableBoolean,
    firebaseAnalyticsTracking: AnalyticsEventSink,
    private val provider: AuthProvider?,
    private val crashlytics: FirebaseCrashlytics
) : FacebookAuthController {
    /**
     * ComponentHolder.appComponent is read while this object is being constructed, so it must
     * already be set up by then.
     */
    private val viewModel = SocialLinkViewModel(
        repository = SocialLinkDialog(fragmentManager, provider),
        tracker = ComponentHolder.appComponent.eventTracker,
        provider = provider,
        showLoading = showLoading,
        analyticsTracking = firebaseAnalyticsTracking,
        crashlytics = crashlytics
    )
    private val buttonView: SocialLinkView = SocialLinkButtonView(btnFacebook)

    fun onLoginEvent() {}

    override fun bindTo(owner: LifecycleOwner) {
        buttonView.setClickListener(viewModel.clickListener)
        // LiveData only delivers to this observer while the owner is at least started, so errors
        // never reach a view after its owner is destroyed.
        viewModel.errorMessage.observe(owner) { buttonView.showError(it) }
        viewModel.loginEvents.observe(owner) { onLoginEvent() }
    }
}
