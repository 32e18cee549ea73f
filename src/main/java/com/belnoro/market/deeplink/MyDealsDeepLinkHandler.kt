/*
 * Matches links with exactly six path segments and "my-deals" as the fifth. It then opens the deal
 * landing screen for the numeric last segment.
 */
package com.belnoro.market.deeplink

import android.content.Context
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.feature.dealactivation.landing.DealLandingActivity

class MyDealsDeepLinkHandler(tracker: AnalyticsTracker2) : BaseDeepLinkHandler(tracker) {

    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.let {
            it.size == 6 && it[4] == "my-deals"
        }

    /**
     * The intent is null when the last segment is not a plain number. Because the segment is not
     * split on "-", "5-7" and "12a" both give null.
     */
    override fun buildIntent(context: Context) = landingId?.let {
        DealLandingActivity.createIntent(context, referral, it)
    }

    @Suppress("EXPERIMENTAL_API_USAGE")
    val landingId: Long?
        get() = uri.lastPathSegment?.toLongOrNull()
}
