/*
 * Opens the home screen on the favourites bottom section with the reservation product for links of
 * exactly two segments, which under the base segment rules is only u/favourites. The referral
 * query parameter is passed along, and other parameters are ignored.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.HomeLayoutProductTypes
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.home.HomeActivity
import com.belnoro.feature.home.HomeBottomSection

class FavouritesDeepLink(tracker: AnalyticsTracker2) : DeepLinkHandler("favourites", tracker) {
    override fun matches(uri: Uri): Boolean = super.matches(uri) && uri.pathSegments.size == 2

    override fun buildIntent(context: Context): Intent? = HomeActivity
        .createIntent(
            context = context,
            productType = HomeLayoutProductTypes.Reservations.Reservation,
            referral = referral,
            bottomSection = HomeBottomSection.Favorites,
        )
}
