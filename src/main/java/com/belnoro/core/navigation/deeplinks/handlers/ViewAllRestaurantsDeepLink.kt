/*
 * Turns four-segment view-all links for trending, new or here-and-now lists into the restaurant
 * listing screen. The list type comes from the same extracted segment that [matches] checks, and a
 * null type makes [buildIntent] return null. [resolveIntent] adds the list type to the incoming
 * intent and then hands over to the base flow.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.core.network2.ServiceType
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity

class ViewAllRestaurantsDeepLink(tracker: AnalyticsTracker2): DeepLinkHandler("(view-all-trending)|(view-all-new)|(view-all-here-and-now)?", tracker) {

    private val modulePosition: Int? get() =
        uri.getQueryParameter("modulePosition")?.toIntOrNull()

    /**
     * A missing or unknown service value defaults to dine-in.
     */
    private val service: ServiceType get() =
        ServiceType.fromApiValue(uri.getQueryParameter("service")) ?: ServiceType.DINE_IN

    private val source: String? get() =
        uri.getQueryParameter("source")

    private val title: String get() =
        uri.getQueryParameter("title").orEmpty()

    override fun matches(uri: Uri): Boolean =
        super.matches(uri) && uri.pathSegments.size == 4

    override fun buildIntent(context: Context): Intent? =
        restaurantListType?.let {
            ViewAllRestaurantsActivity.createIntent(context, service, title, it, referral, source, modulePosition)
        }

    /**
     * Only the list type is written to the incoming intent. Service, title and the other values
     * reach the screen through [buildIntent].
     */
    override fun resolveIntent(activity: FragmentActivity, intent: Intent): Intent? {
        restaurantListType?.let {
            intent.apply {
                putExtra("restaurantListType", it)
            }
        }
        return super.resolveIntent(activity, intent)
    }

    private val restaurantListType: ViewAllRestaurantsActivity.RestaurantListType? get() =
        uri.extractSegment()
            .run {
                // The segment is compared as extracted, so u/view-all-new/x/y yields NEW.
                when (this) {
                    "view-all-here-and-now" -> ViewAllRestaurantsActivity.RestaurantListType.HERE_AND_NOW
                    "view-all-trending" -> ViewAllRestaurantsActivity.RestaurantListType.TRENDING
                    "view-all-new" -> ViewAllRestaurantsActivity.RestaurantListType.NEW
                    else -> null
                }
            }
}
