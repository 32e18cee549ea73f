/*
 * Handles the select-city deep link by opening SelectCityActivity with the link's returnUri query
 * parameter, or null when it is absent.
 */
package com.belnoro.coreui.feature.onboarding.selectcity

import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler

class SelectCityDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("select-city", tracker) {

    val returnUri: String?
        get() = uri.getQueryParameter("returnUri")


    override fun buildIntent(context: Context): Intent {
        // No flag mode is passed, so the default BELNORO_RESERVATION applies.
        return SelectCityActivity.createIntent(context, returnUri)
    }
}
