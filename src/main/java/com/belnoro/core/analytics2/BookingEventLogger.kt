/*
 * Holds an analytics event sink and exposes one call that takes a product id and name plus
 * optional booking, order and home-section fields.
 */
package com.belnoro.core.analytics2

import com.belnoro.core.analytics.AnalyticsEventSink

class BookingEventLogger(private val firebase: AnalyticsEventSink) {

    /**
     * Every parameter after product defaults to null, so callers pass, by name, only the fields
     * their product type uses.
     */
    fun logProductEvent(
        productId: Long,
        product: String,
        channel: String? = null,
        source: String? = null,
        medium: String? = null,

        // Booking
        restaurantId: Long? = null,
        guests: Int? = null,
        adults: Int? = null,
        children: Int? = null,
        infants: Int? = null,
        cuisine: String? = null,
        area: String? = null,
        timeSlot: Int? = null,
        partySize: Int? = null,
        rating: Int? = null,
        discount: Int? = null,

        // Order
        currency: String? = null,
        price: Int? = null,

        // Home section
        modulePosition: Int? = null,
        position: Int? = null,
        slotDate: String? = null
    ) {
    }
}
