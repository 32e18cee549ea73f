/*
 * Maps a localized-deeplink-validation link to LocalizedDeeplinkValidationActivity, forwarding the
 * optional returnUri query parameter; with no matches override, matching is left entirely to
 * DeepLinkHandler.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.coreui.feature.deeplinks.LocalizedDeeplinkValidationActivity

class LocalizedDeeplinkValidationDeeplink(tracker: AnalyticsTracker2) :
    DeepLinkHandler("localized-deeplink-validation", tracker) {

    private val returnUri: String?
        get() = uri.getQueryParameter("returnUri")


    override fun buildIntent(context: Context): Intent {
        return LocalizedDeeplinkValidationActivity.newIntent(context, returnUri)
    }
}
