/*
 * Opens the newer search screen, passing the link's service, when the "extended_search_query"
 * toggle is on. Otherwise it opens the older search screen with no extra arguments.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.service.appconfiguration.FeatureToggleSource
import com.belnoro.feature.search.SearchActivity
import com.belnoro.feature.searchold.SearchOldActivity

class SearchSuggestionDeepLink(
    tracker: AnalyticsTracker2,
    private val remoteConfig: FeatureToggleSource
) : DeepLinkHandler("search_suggestion", tracker) {

    override fun buildIntent(context: Context): Intent? =
        if (remoteConfig.isEnabled("extended_search_query")) {
            SearchActivity.createIntent(context, referral, service)
        } else {
            SearchOldActivity.createIntent(context)
        }

    /**
     * Falls back to DINE_IN whenever fromApiValue returns null, so SearchActivity always receives
     * a service.
     */
    private val service: ServiceType
        get() = ServiceType.fromApiValue(uri.getQueryParameter("service")) ?: ServiceType.DINE_IN
}
