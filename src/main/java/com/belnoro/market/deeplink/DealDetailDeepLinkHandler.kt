/*
 * Matches links with at least six path segments and "d" as the fifth. It then opens the deal
 * detail screen with the id parsed from the last segment.
 */
package com.belnoro.market.deeplink

import android.content.Context
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.feature.deal.DealDetailActivity

class DealDetailDeepLinkHandler(tracker: AnalyticsTracker2) : BaseDeepLinkHandler(tracker) {

    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.let {
            it.size >= 6 && it[4] == "d"
        }

    /**
     * dealId is passed as is, so a link whose last segment has no trailing number gives a null id.
     */
    override fun buildIntent(context: Context) = DealDetailActivity.createIntent(context, referral, dealId)

    // Number after the last "-" of the last path segment
    @Suppress("EXPERIMENTAL_API_USAGE")
    val dealId: Long?
        get() = uri.lastPathSegment?.split("-")?.lastOrNull()?.toLongOrNull()
}
