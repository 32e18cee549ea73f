/*
 * Sends an onboarding link to SplashActivity, passing along the returnUri query parameter, or null
 * when it is absent; matching is left to DeepLinkHandler.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.splashscreen.SplashActivity

class OnboardingDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("onboarding", tracker) {

    override fun buildIntent(context: Context): Intent {
        return SplashActivity.createIntent(context, returnUri)
    }

    val returnUri: String?
        get() = uri.getQueryParameter("returnUri")
}
