/*
 * Matches links with at least six path segments, "em" and "c" as the fourth and fifth, and a last
 * segment ending in a number. It then opens the deal category screen for that id.
 */
package com.belnoro.market.deeplink

import android.content.Context
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.feature.dealcategory.DealCategoryActivity

class DealCategoryDeepLinkHandler(tracker: AnalyticsTracker2) : BaseDeepLinkHandler(tracker) {

    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.let {
            it.size >= 6 && it[3] == "em" && it[4] == "c" && categoryId != null
        }

    override fun buildIntent(context: Context) = DealCategoryActivity.createIntent(context, referral, categoryId ?: 0)

    // Number after the last "-" of the last path segment
    @Suppress("EXPERIMENTAL_API_USAGE")
    val categoryId: Long?
        get() = uri.lastPathSegment?.split("-")?.lastOrNull()?.toLongOrNull()
}
