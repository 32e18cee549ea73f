/*
 * On a click, it records an analytics event chosen by provider, sets the caller-owned loading flag
 * to true, and asks the repository to log in. Each repository error is logged and clears the
 * loading flag, then becomes a one-shot message. Repository profiles are handed to the profile
 * updater's pushUserProfile and exposed as loginEvents. Within this class the loading flag is
 * cleared only on errors.
 */
package com.belnoro.coreui.auth.factory

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belnoro.core.analytics.AnalyticsEventSink
import com.belnoro.core.analytics.AnalyticsUtils
import com.belnoro.core.auth.facebook.CleverTapProfileUpdater
import com.belnoro.core.common.event.SingleEventLiveData
import com.belnoro.core.common.switchMapValues
import com.belnoro.core.common.trackValues
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.core.service.authentication.AuthService.AuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

internal class SocialLinkViewModel(
    private val repository: FacebookRepository,
    tracker: CleverTapProfileUpdater,
    private val provider: AuthProvider?,
    private val showLoading: ObservableBoolean,
    private val analyticsTracking: AnalyticsEventSink,
    private val crashlytics: FirebaseCrashlytics
) : ViewModel() {

    val clickListener = View.OnClickListener {
        trackLoginClick()
        showLoading.set(true)
        repository.login()
    }

    /**
     * Each error builds a new SingleEventLiveData. An exception whose message is null yields a
     * null value, which the button view turns into an empty Snackbar.
     */
    val errorMessage: LiveData<String> = repository.errors().switchMapValues { e ->
        e?.let { Timber.d(e) }
        showLoading.set(false)
        SingleEventLiveData<String>().also {
            it.value = e?.message
        }
    }

    val loginEvents: LiveData<Any> = trackValues(
        repository.profile(),
        tracker::pushUserProfile
    )

    private fun trackLoginClick() {
        // A null provider, or any provider other than the two Facebook ones, sends no analytics
        // event.
        when (provider) {
            AuthProvider.REGISTER_FACEBOOK ->
                AnalyticsUtils.sendEvents(
                    AnalyticsEvent.registerFacebookClick().build(),
                    analyticsTracking
                )
            AuthProvider.SIGN_IN_FACEBOOK ->
                AnalyticsUtils.sendEvents(
                    AnalyticsEvent.loginFacebookClick().build(),
                    analyticsTracking
                )
            else -> {
            }
        }
    }
}
