package com.belnoro.feature.map.restaurant.info

import android.content.Context
import androidx.fragment.app.Fragment
import com.belnoro.core.analytics.screen.fragmentScreenName
import com.belnoro.core.common.base.tracker.TrackingData
import com.belnoro.core.network2.ServiceType as ServiceFilter
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.feature.restaurant.RestaurantDetailActivity

/**
 * Sends the user to restaurant detail and logs that click as a product event.
 */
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
        // The screen is started first, then the event is logged.
        RestaurantDetailActivity.start(
                context,
                restaurantId,
                pax = pax,
                bookingEntry = fragmentScreenName(fragment),
                timeSlot = timeSlot,
                date = date,
                serviceType = serviceFilter,
                type = data?.source
        )

        // Product type comes from the service filter; source is null when no tracking data was
        // passed.
        restaurantProfileClickTracker.logProductEvent(
                productId = restaurantId,
                productType = ServiceFilter.productServiceFactory(serviceFilter).apiName(),
                source = data?.source,
                pax = pax
        )

    }
}
