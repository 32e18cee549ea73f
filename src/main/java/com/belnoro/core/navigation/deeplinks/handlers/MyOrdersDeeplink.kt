/*
 * Handles three-segment my-orders links by opening MyOrderActivity for the order id in the last
 * segment, and optionally supplies a task stack built for the same order.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.myorder.MyOrderActivity

class MyOrdersDeeplink(tracker: AnalyticsTracker2) : DeepLinkHandler("my-orders", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 3
    }

    /**
     * A last segment of "815" gives 815, while a non-numeric one gives 0.
     */
    private val orderId: Long
        get() = uri.pathSegments?.lastOrNull()?.toLongOrNull() ?: 0L

    private val isRemoveBackStack: Boolean?
        get() = uri.getQueryParameter("removeBackStack")?.toBoolean() ?: false

    override fun buildIntent(context: Context): Intent {
        return MyOrderActivity.createIntent(context, referral, orderId)
    }

    /**
     * A stack is built only when removeBackStack is "true" in any case; a missing or other value
     * returns null.
     */
    override fun buildBackStack(context: Context): TaskStackBuilder? {
        if(isRemoveBackStack == true) {
            return MyOrderActivity.createTaskStackBuilder(context, referral, orderId)
        }
        return null
    }
}
