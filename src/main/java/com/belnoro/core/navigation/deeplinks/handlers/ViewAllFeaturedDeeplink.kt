/*
 * Matches view-all-featured links with exactly four path segments and opens
 * FeaturedCategoryDetailActivity with just the referral; no segment or query value is read.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.featured.FeaturedCategoryDetailActivity

class ViewAllFeaturedDeeplink(tracker: AnalyticsTracker2) : PathDeeplink("view-all-featured", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 4
    }

    override fun buildIntent(context: Context): Intent {
        return FeaturedCategoryDetailActivity.createIntent(context, referral)
    }
}
