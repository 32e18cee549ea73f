/*
 * Adapts the reminder contract to ReservationReminderWorker by delegating to its companion
 * functions. The email argument becomes the worker's token, and a null item makes cancelReminder
 * do nothing.
 */
package com.belnoro.service.db.localnotification

import com.belnoro.core.feature.reservation.ReservationInfoItem

class WorkReminderScheduler : ReservationReminderScheduler {

    override fun scheduleReminder(
        isGuestUser: Boolean,
        item: ReservationInfoItem,
        email: String?
    ) {
        ReservationReminderWorker.scheduleReminder(
            isGuestUser,
            item,
            email
        )
    }

    override fun cancelReminder(item: ReservationInfoItem?) {
        item?.let {
            ReservationReminderWorker.cancelReminder(it)
        }
    }

}
