/*
 * Resolves a two-segment my-reservations link in one of two ways, depending on whether it came
 * from the menu. A menu link goes straight to MyActivitiesActivity; any other goes to HomeActivity
 * on the Reservation layout with the MyActivities section.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection
import com.belnoro.feature.myactivities.MyActivitiesActivity

class MyReservationsDeeplink(
    tracker: AnalyticsTracker2,
    private val experimentsRepository: ExperimentsUpdater
) : DeepLinkHandler("my-reservations", tracker) {

    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) && uri.pathSegments.size == 2
    }

    /**
     * Any non-empty fromMenu value counts, including "false"; only a missing or empty parameter
     * selects the HomeActivity route.
     */
    private val isFromMenu: Boolean
        get() = !uri.getQueryParameter("fromMenu").isNullOrEmpty()

    /**
     * The menu route passes no referral, unlike the HomeActivity route.
     */
    override fun buildIntent(context: Context): Intent {
        return if (isFromMenu) {
            MyActivitiesActivity.createIntent(context)
        } else {
            HomeActivity.createIntent(
                context,
                HomeLayoutProductTypes.Reservations.Reservation,
                bottomSection = HomeBottomSection.MyActivities,
                referral = referral
            )
        }
    }
}
