/*
 * Opens the restaurant detail screen for a tapped list entry and records a product click event for
 * it. openDetail does nothing unless both the context and the restaurant id are non-null. When
 * both are present, it starts the activity first and then logs, passing the same position and
 * source string to each.
 */
package com.belnoro.feature.restaurantlist.medium

import android.content.Context
import androidx.fragment.app.Fragment
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.screen.fragmentScreenName
import com.belnoro.feature.restaurant.RestaurantDetailActivity

class RestaurantDetailNavigator(private val context: Context?,
                                private val fragment: Fragment,
                                private val restaurantSource: String,
                                private val restaurantProfileClickTracker: BookingEventLogger,
                                private val sourceProvider: ServiceType?) {

    /**
     * The position is the tapped list index, and the referral is the screen name taken from the
     * fragment.
     */
    fun openDetail(restaurantId: Long?,
                   position: Int) {
        context?.let {context ->
            restaurantId?.let {
                RestaurantDetailActivity.start(
                    context,
                    restaurantId,
                    position,
                    source = restaurantSource,
                    referral = fragmentScreenName(fragment)
                )

                // The service type falls back to DINE_IN when no provider was given, so the event
                // always carries a product value; for example, a null sourceProvider logs
                // DINE_IN's apiValue.
                restaurantProfileClickTracker.logProductEvent(productId = it, restaurantId = it,
                    product = (sourceProvider ?: ServiceType.DINE_IN).apiValue,
                    source = restaurantSource,
                    position = position)
            }
        }
    }
}
