/*
 * Handles links whose type string passed to PathDeeplink is "(top-50)|(new)?" and that have at
 * least three segments, opening HomeActivity on the Reservation layout with the Home section.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection

class TopFiftyDeeplink(tracker: AnalyticsTracker2) : PathDeeplink("(top-50)|(new)?", tracker) {

    companion object {}

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size >= 3
    }

    /**
     * Only "true", in any case, clears the task; a missing force keeps it.
     */
    private val isForce: Boolean
        get() = uri.getQueryParameter("force")?.toBoolean() ?: false

    override fun buildIntent(context: Context): Intent {
        return HomeActivity.createIntent(context, HomeLayoutProductTypes.Reservations.Reservation, clearTask = isForce, referral = referral, bottomSection = HomeBottomSection.Home)
    }
}
