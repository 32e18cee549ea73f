/*
 * Builds the firebase details bundle that the reservation started and confirm events share.
 */
package com.belnoro.feature.reservation.details

import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.service.analytics.v202106.AnalyticsEvent

object ReservationEventFactory {

    /**
     * A null previous page is sent as an empty string. A missing restaurant gives a null
     * restaurant id rather than failing.
     */
    fun buildReservationEvent(info: ReservationInfoItem, previousPageName: String?): AnalyticsEvent.ResdetailsBundle {
        return AnalyticsEvent.ResdetailsBundle(
            AnalyticsEvent.Product.Reservation,
            previousPageName ?: "",
            info.restaurant?.id,
            // A reservation id of 0 is reported as absent
            info.id.takeIf { it != 0L },
            info.bookedDateTime,
            info.discount,
            info.guestCount
        )
    }
}
