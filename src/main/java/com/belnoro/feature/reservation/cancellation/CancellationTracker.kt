/*
 * Sends one cancel-reservation analytics event whose parameters are built from the reservation
 * item.
 */
package com.belnoro.feature.reservation.cancellation

import com.belnoro.core.common.datetime.cancelEventParams
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.analytics.AnalyticsUserProfile

class CancellationTracker(private val clevertap: AnalyticsUserProfile) {

    fun trackCancellation(reservation: ReservationInfoItem) {
        clevertap.trackEvent("Cancel Reservation",reservation.cancelEventParams())
    }
}
