package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.newsfeed.promocode.NewsFeedPromoCodeActivity

class NewsFeedPromoCodeDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("news-feed-promo-code", tracker) {

    /**
     * The link is /u/{promo|gift}/news-feed-promo-code (DeepLinkUrls.buildNewsFeedPromoUrl, buildGiftPromoUrl):
     * the kind is the second segment, which [isGiftUri] reads, and the handler's name the third.
     */
    override fun matches(uri: Uri): Boolean {
        if (uri.pathSegments.size != 3 || uri.pathSegments[0] != "u" || uri.pathSegments[2] != "news-feed-promo-code") return false
        this.uri = uri
        return true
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
