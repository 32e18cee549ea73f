/*
 * Contract for recording feed entries about reservations, promo codes and gift vouchers. Only the
 * consumer booking reminder returns a result.
 */
package com.belnoro.service.db.localnotification.reservation

import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.service.pushnotification.handler.PushNotification
import kotlinx.coroutines.Deferred

interface ReservationNotificationService {
    fun addConsumerBookingReminder(pushNotification: PushNotification, userId: Long, token: String?): Deferred<Long>
    fun addReservationCancellation(item: ReservationInfoItem, token: String?)
    /**
     * token is non-null here. The worker passes an empty string when no token was stored.
     */
    fun scheduleReservationReminder(userId: Long, reservationId: Long, isGuestUser: Boolean, token: String)
    fun addReservationConfirmation(isGuestUser: Boolean, item: ReservationInfoItem, token: String?)
    fun addPromoCodeUse(userId: Long)
    fun addGiftVoucher(userId: Long)
}
