/*
 * Sends edit-reservation analytics: booking updates go to the CleverTap client as an "Update
 * Booking" event with a property map, and screen views go to the app's analytics tracker. Both
 * trackers are read from the application component when an instance is built, so that component
 * must be set up first.
 */
package com.belnoro.feature.reservation.edit

import com.belnoro.feature.BelnoroApplication
import com.belnoro.reservationdata.model.request.UpdateBookingRequestCleverTapTracker

class ReservationAnalytics {

    private val screenTracker = BelnoroApplication.applicationComponent.analyticsTracker
    private val eventTracker = BelnoroApplication.applicationComponent.clevertap

    fun trackUpdateBooking(restaurantReservationItem: UpdateBookingRequestCleverTapTracker) {
        // Nullable fields are added only when present, so a missing value shows up as an absent
        // key rather than being sent as null.
        val map = linkedMapOf<String, Any>()
        restaurantReservationItem.restaurantName?.let { map["reservation_rest_name"] = it }
        map["reservation_discount"] = restaurantReservationItem.discount
        map["reservation_guests"] = restaurantReservationItem.guestCount
        restaurantReservationItem.restaurantId?.let { map["reservation_rest_id"] = it.toLong() }
        restaurantReservationItem.promotionCode?.let { map["reservation_promo"] = it }
        map["reservation_date"] = restaurantReservationItem.madeForDate
        map["reservation_time"] = restaurantReservationItem.bookedFor
        map["reservation_made_on_date"] = restaurantReservationItem.madeOnDate
        eventTracker.trackEvent("Update Booking", map)
    }

    fun trackScreenView(restaurantName: String) {
        screenTracker.trackScreen("Edit Reservation: $restaurantName")
    }
}
