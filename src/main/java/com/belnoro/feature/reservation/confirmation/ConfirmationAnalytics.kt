/*
 * Sends screen-view events to AnalyticsTracker2 for the restaurant policy and terms pages, and for
 * a reservation under a screen name chosen by its status with the code appended.
 */
package com.belnoro.feature.reservation.confirmation

import com.belnoro.core.model.api.ReservationStatus
import com.belnoro.core.analytics.AnalyticsTracker2

class ConfirmationAnalytics(private val ga: AnalyticsTracker2) {

    fun trackPolicyView() {
        ga.trackScreen("Restaurant Policy")
    }

    fun trackTermsView() {
        ga.trackScreen("Restaurant T&Cs")
    }

    fun trackReservation(status: ReservationStatus, code: String) {
        // Only four statuses send an event and any other falls to else and sends nothing; for
        // example, UPCOMING with code "X1" sends "Upcoming Reservation Confirmation: X1".
        when (status) {
            ReservationStatus.ATTENDED -> ga.trackScreen("Attended Reservation: $code")
            ReservationStatus.CANCELLED -> ga.trackScreen("Cancelled Reservation: $code")
            ReservationStatus.UPCOMING -> ga.trackScreen("Upcoming Reservation Confirmation: $code")
            ReservationStatus.NO_SHOW -> ga.trackScreen("No Show Reservation: $code")
            else -> {} //Do Nothing
        }
    }
}
