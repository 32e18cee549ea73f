/*
 * Sends a five-segment market tab link to HomeActivity on the Market layout, clearing the task,
 * with the bottom section picked from the tab query parameter.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection
import com.belnoro.market.deeplink.BaseDeepLinkHandler

class MarketTabDeeplink(tracker: AnalyticsTracker2) : BaseDeepLinkHandler(tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 5
    }

    /**
     * Only the first tab value counts and it is lowercased, so tab=Historical selects Historical;
     * any other value or none falls back to Upcoming.
     */
    private val tabSection: HomeBottomSection
        get() = when (uri.getQueryParameters("tab")?.firstOrNull()?.lowercase()) {
            "historical" -> HomeBottomSection.MyDeails.Historical
            else -> HomeBottomSection.MyDeails.Upcoming
        }

    override fun buildIntent(context: Context): Intent {
        return HomeActivity.createIntent(context, HomeLayoutProductTypes.Market, referral = referral, bottomSection = tabSection, clearTask = true)
    }
}
