/*
 * Opens the historical deal screen for links of exactly three segments, which under the base
 * segment rules means only the u/deal-historical/<slug> form.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.feature.dealactivation.historical.DealHistoricalActivity

class DealHistoricalDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("deal-historical", tracker) {

    override fun matches(uri: Uri) = super.matches(uri) && uri.pathSegments.size == 3

    override fun buildIntent(context: Context): Intent? =
        DealHistoricalActivity
            .createIntent(context, referral, dealId)

    /**
     * Uses the number after the last hyphen, so "spring-42" gives 42, and anything non-numeric
     * gives 0.
     */
    val dealId: Long get() =
        uri.lastPathSegment?.split("-")?.lastOrNull()?.toLongOrNull() ?: 0L
}
