/*
 * Turns a share-location deep link into an intent for ShareLocationActivity, passing along the
 * link's returnUri query parameter.
 */
package com.belnoro.coreui.feature.onboarding.share_location

import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.navigation.deeplinks.handlers.DeepLinkHandler

class ShareLocationDeepLink(tracker: AnalyticsTracker2) :
    DeepLinkHandler("share-location", tracker) {
    override fun buildIntent(context: Context): Intent? = ShareLocationActivity.createIntent(
        context,
        returnUri
    )

    /**
     * Read from the link on each access; null when the parameter is absent.
     */
    val returnUri: String?
        get() = uri.getQueryParameter("returnUri")
}
