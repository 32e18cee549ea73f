/*
 * Opens HomeActivity on the Reservation layout with the NewsFeed bottom section for a news-feed
 * link of exactly two path segments, carrying the referral along.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection

class NewsFeedDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("news-feed", tracker) {

    /**
     * The segment count is checked only after the base match succeeds, so a news-feed link with
     * extra segments returns false.
     */
    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 2
    }

    override fun buildIntent(context: Context): Intent {
        return HomeActivity.createIntent(
            context,
            HomeLayoutProductTypes.Reservations.Reservation,
            referral = referral,
            bottomSection = HomeBottomSection.NewsFeed,
        )
    }
}
