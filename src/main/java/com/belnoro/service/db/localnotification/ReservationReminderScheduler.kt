/*
 * Contract for scheduling a reservation reminder and cancelling it, where cancel also accepts a
 * null item.
 */
package com.belnoro.service.db.localnotification

import com.belnoro.core.feature.reservation.ReservationInfoItem

interface ReservationReminderScheduler {

    fun scheduleReminder(
        isGuestUser: Boolean,
        item: ReservationInfoItem,
        email: String?
    )

    fun cancelReminder(item: ReservationInfoItem?)

}
