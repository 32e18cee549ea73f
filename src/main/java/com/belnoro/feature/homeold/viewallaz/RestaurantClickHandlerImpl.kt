/*
 * Handles a restaurant tap from the A-to-Z list by opening the restaurant detail screen and then
 * logging a product event. Both calls carry the AZ source code and the service filter, and the
 * tapped position is passed on as the module position.
 */
package com.belnoro.feature.homeold.viewallaz

import android.content.Context
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.analytics2.BookingEventLogger
import com.belnoro.core.screen.screenName
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.model.api.RestaurantSource

class RestaurantClickHandlerImpl(private val context: Context, private val serviceFilter: ServiceType, private val restaurantProfileClickTracker: BookingEventLogger) : RestaurantClickHandler {
    override fun onClick(restaurantId: Long, position: Int) {
        RestaurantDetailActivity.start(context, restaurantId, position, null, context.screenName, null, null, serviceFilter, RestaurantSource.AZ.code)
        restaurantProfileClickTracker.logProductEvent(restaurantId, serviceFilter.apiValue, RestaurantSource.AZ.code, modulePosition = position)
    }
}
