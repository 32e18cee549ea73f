/*
 * Handles navigation out of the restaurant info map screen. It starts the restaurant detail
 * activity with the chosen party size, time slot, date and service. It then logs a product event
 * for the same restaurant through the given logger.
 */
package com.belnoro.feature.map.restaurant.info

import android.content.Context
import androidx.fragment.app.Fragment
import com.belnoro.core.screen.fragmentScreenName
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.feature.restaurant.RestaurantDetailActivity

internal class RestaurantInfoRouter(
    private val context: Context,
    private val fragment: Fragment,
    private val restaurantProfileClickTracker: BookingEventLogger
) {

    fun openRestaurantDetail(
        restaurantId: Long,
        pax: Int,
        timeSlot: Long,
        date: Long,
        data: TrackingData?,
        serviceFilter: ServiceFilter
    ) {
        RestaurantDetailActivity.start(
                context,
                restaurantId,
                pax = pax,
                referral = fragmentScreenName(fragment),
                timeSlotId = timeSlot,
                date = date,
                reservationType = serviceFilter,
                source = data?.source
        )

        // The event is logged after the activity start is requested; its product type comes from
        // mapping the service filter to a home layout product type.
        restaurantProfileClickTracker.logProductEvent(
                productId = restaurantId,
                product = ServiceFilter.toHomeLayoutProductType(serviceFilter).type,
                source = data?.source,
                partySize = pax
        )

    }
}
