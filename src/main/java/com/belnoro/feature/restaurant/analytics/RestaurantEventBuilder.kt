/*
 * Builds a RestoprofileBundle for the restaurant profile's current selection and passes it to a
 * callback. The service type and restaurant id are read immediately. Everything else is read
 * inside the observer on the non-null time slots, so the callback runs only when that observer
 * fires. Inside it, the chosen slot id is looked up in the delivered list to fill the date and
 * discount.
 */
package com.belnoro.feature.restaurant.analytics

import com.belnoro.core.analytics.selectByServiceType
import com.belnoro.core.common.filterNotNull
import com.belnoro.core.common.observeOnceForever
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent
import com.belnoro.feature.restaurant.RestaurantDetailRepositoryImpl
import com.belnoro.feature.restaurant.RestaurantSource

fun buildTimeSlotEvent(repository: RestaurantSource, block: (AnalyticsEvent.RestoprofileBundle) -> Unit) {
    val serviceType = repository.reservationType
    val restaurantId = repository.restaurantId
    repository.timeSlots.filterNotNull().observeOnceForever { timeSlots ->
        val selectedTimeSlotId = serviceType.selectByServiceType(repository.defaultTimeSlotId, repository.timeSlotId)
        // When selectedTimeSlotId is null, no slot matches, so datetimeSlot and discountGte stay
        // null.
        val selectedTimeSlotItem = timeSlots?.find { selectedTimeSlotId != null && it.id == selectedTimeSlotId }

        // Only RestaurantDetailRepositoryImpl provides a slug. Any other RestaurantSource gets an
        // empty previousPageName.
        val restaurantSlug = ((repository as? RestaurantDetailRepositoryImpl)?.restaurantSlug) ?: ""
        // pax is filled only for DINE_IN. Every other service type sends null.
        block.invoke(AnalyticsEvent.RestoprofileBundle(product = AnalyticsEvent.Product.fromServiceType(serviceType),
                previousPageName = restaurantSlug,
                restaurantId = restaurantId,
                datetimeSlot = selectedTimeSlotItem?.dateAndTime,
                discountGte = selectedTimeSlotItem?.discount,
                pax = if (serviceType == ServiceType.DINE_IN) repository.pax else null))
    }
}
