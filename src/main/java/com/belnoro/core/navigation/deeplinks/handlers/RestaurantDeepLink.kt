/*
 * Turns "r" path links with five segments and a positive numeric id into a restaurant detail
 * intent. Each property re-reads the uri on every access. Missing or unparsable query values
 * become null.
 */
package com.belnoro.core.navigation.deeplinks.handlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics.AnalyticsTracker2
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import org.joda.time.DateTime

class RestaurantDeepLink(tracker: AnalyticsTracker2) : PathDeeplink("r", tracker) {

    /**
     * The size check must come first: && short-circuits, so restaurantId never indexes
     * pathSegments[4] on a shorter path.
     */
    override fun matches(uri: Uri): Boolean {
        return super.matches(uri) &&
            uri.pathSegments.size == 5 && restaurantId > 0
    }

    override fun buildIntent(context: Context): Intent? {
        // The date is passed twice, once as the fallback for the selected time and once on its
        // own.
        return RestaurantDetailActivity.createIntent(
            context,
            restaurantId,
            viewPosition,
            // The time slot wins over the plain date when both are given
            timeSlot?.millis ?: date?.millis,
            referral,
            partySize,
            date?.millis,
            service,
            source
        )
    }

    val date: DateTime?
        get() {
            val parsedDate = uri.getQueryParameter("date")
            return parsedDate?.let { DateUtils.parseApiDateTime(it) }
        }

    val partySize: Int?
        get() {
            return uri.getQueryParameter("ppl")?.toIntOrNull()
        }

    // The first number among the fifth path segment's '-'-separated parts: "1-lemongrass-house"
    // from a web link, "restaurant-1" from DeepLinkUrls.buildRestaurantUrl
    val restaurantId: Long
        get() {
            // Yields -1 when no part is numeric, for example "lemongrass-house", which then fails
            // the > 0 check in matches.
            return uri.pathSegments[4].split('-').firstNotNullOfOrNull { it.toLongOrNull() } ?: -1
        }

    val viewPosition: Int?
        get() {
            return uri.getQueryParameter("restaurantViewPosition")?.toIntOrNull()
        }

    val service: ServiceType?
        get() = ServiceType.fromApiValue(uri.getQueryParameter("service"))

    val source: String?
        get() {
            return uri.getQueryParameter("source")
        }

    /**
     * Although the parameter is named timeSlotId, its value is parsed as an API date-time.
     */
    val timeSlot: DateTime?
        get() {
            val parsedDate = uri.getQueryParameter("timeSlotId")
            return parsedDate?.let { DateUtils.parseApiDateTime(it) }
        }
}
