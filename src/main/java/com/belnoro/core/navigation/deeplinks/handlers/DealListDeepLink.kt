/*
 * Opens the deal list with the referral for any link whose extracted segment is exactly
 * "deal-list", whatever the path length.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.market.feature.dealslist.DealListActivity

class DealListDeepLink(tracker: AnalyticsTracker2): DeepLinkHandler("deal-list", tracker) {
    override fun buildIntent(context: Context): Intent? =
        DealListActivity.createIntent(context, referral)
}
