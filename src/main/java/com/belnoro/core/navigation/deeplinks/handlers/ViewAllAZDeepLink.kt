/*
 * Opens the A–Z listing for any link whose extracted segment is exactly "view-all-a-z", passing
 * the service, source and module position taken from the query.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.homeold.viewallaz.ViewAllAZActivity

class ViewAllAZDeepLink(tracker: AnalyticsTracker2): DeepLinkHandler("view-all-a-z", tracker) {
    override fun buildIntent(context: Context): Intent? =
        ViewAllAZActivity
            .createIntent(context, service, source, modulePosition)

    private val modulePosition: Int? get() =
        uri.getQueryParameter("modulePosition")?.toIntOrNull()

    /**
     * An absent or unrecognised service value falls back to dine-in.
     */
    private val service: ServiceType get() =
        ServiceType.fromApiValue(uri.getQueryParameter("service")) ?: ServiceType.DINE_IN

    private val source: String? get() =
        uri.getQueryParameter("source")
}
