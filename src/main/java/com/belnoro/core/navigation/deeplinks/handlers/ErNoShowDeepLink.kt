/*
 * Opens the no-show screen with the referral and an id for three-segment links, so only the
 * u/ernoshow/<slug> form matches.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.ernoshow.ErNoShowActivity

class ErNoShowDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("ernoshow", tracker) {
    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.size == 3

    override fun buildIntent(context: Context): Intent? =
        ErNoShowActivity.createIntent(context, referral, entityId)

    /**
     * Uses the text after the last hyphen of the final segment, so "x-7" gives 7 and a non-number
     * gives 0.
     */
    val entityId: Long get() =
        uri.lastPathSegment?.split("-")?.lastOrNull()?.toLongOrNull() ?: 0L
}
