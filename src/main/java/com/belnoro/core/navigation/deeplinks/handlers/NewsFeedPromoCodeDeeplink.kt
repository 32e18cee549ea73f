package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.newsfeed.promocode.NewsFeedPromoCodeActivity

class NewsFeedPromoCodeDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("news-feed-promo-code", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 3
    }

    override fun buildIntent(context: Context): Intent {
        return NewsFeedPromoCodeActivity.newIntent(context, referral, isGiftUri(uri))
    }

    companion object {

        /**
         * True only when the second path segment is exactly "gift", e.g. x/gift/y; a null uri or
         * shorter path gives false.
         */
        fun isGiftUri(uri: Uri?) = uri?.pathSegments?.getOrNull(1) == "gift"
    }
}
