/*
 * Accepts here-and-now links with exactly four path segments and opens HereAndNowActivity. It
 * hands over the referral plus three optional query parameters, each read from the current uri
 * every time it is accessed.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.feature.hereandnow.HereAndNowActivity

class HereAndNowDeeplink(
    tracker: AnalyticsTracker2,
    private val experimentsRepository: ExperimentsUpdater
) : PathDeeplink("here-and-now", tracker) {

    companion object

    /**
     * A missing or non-numeric modulePosition yields null: "3" gives 3, while "x" or an absent
     * parameter gives null.
     */
    private val modulePosition: Int?
        get() = (uri.getQueryParameter("modulePosition") ?: "").toIntOrNull()

    /**
     * When the service parameter is absent, an empty string is what ServiceType.fromApiValue
     * receives.
     */
    private val service: ServiceType?
        get() = ServiceType.fromApiValue(uri.getQueryParameter("service") ?: "")

    private val source: String
        get() = uri.getQueryParameter("source") ?: ""

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 4
    }

    override fun buildIntent(context: Context): Intent {
        return HereAndNowActivity.newIntent(
            context,
            source,
            referral,
            modulePosition,
            service
        )
    }
}
