package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.newsfeed.noshow.common.NoShowActivity

class NoShowDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("no-show", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 4
    }

    /**
     * The link is /u/no-show/{localNotificationId}/{type} (DeepLinkUrls.buildNoShowUrl). Indexing is in range
     * because matches requires four segments; a non-numeric value gives 0.
     */
    val localNotificationId: Long
        get() = uri.pathSegments[2]?.toLongOrNull() ?: 0L

    /**
     * Fourth segment, the NotificationType value; a non-numeric value gives 0.
     */
    val type: Int
        get() = uri.pathSegments[3]?.toIntOrNull() ?: 0

    override fun buildIntent(context: Context): Intent {
        return NoShowActivity.createIntent(context, localNotificationId, type)
    }
}
