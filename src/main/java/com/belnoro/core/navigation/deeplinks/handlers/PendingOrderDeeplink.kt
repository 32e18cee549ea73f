/*
 * Turns a five-segment po link into a PendingOrderActivity intent. The intent carries the
 * referral, an order id taken from the last segment and the fromNotification query value, and by
 * default it is paired with a task stack built from the same values.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.pendingorder.PendingOrderActivity

class PendingOrderDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("po", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 5
    }

    /**
     * pendingOrderId parses the part after the last dash: "x-9-1207" gives 1207, while a segment
     * with no number there gives 0.
     */
    override fun buildIntent(context: Context): Intent {
        return PendingOrderActivity.newIntent(
            context,
            referral,
            pendingOrderId,
            fromNotification
        )
    }

    // The id is the last dash-separated part of the last path segment
    val pendingOrderId: Long
        get() = (uri.lastPathSegment?.split("-"))?.lastOrNull()?.toLongOrNull() ?: 0L

    val fromNotification: String?
        get() = uri.getQueryParameter("fromNotification")

    /**
     * keepBackStack set to "true", in any case, returns null; a missing or other value builds the
     * stack.
     */
    override fun buildBackStack(context: Context): TaskStackBuilder? {
        if (isKeepBackStack == true) return null
        return PendingOrderActivity.buildTaskStack(
            context,
            referral,
            pendingOrderId,
            fromNotification
        )
    }

    val isKeepBackStack: Boolean?
        get() = uri.getQueryParameter("keepBackStack")?.toBoolean() ?: false
}
