/*
 * Builds local notification entries for reservation events, promo codes and gift vouchers, and
 * stores each one through the injected LocalNotificationService. Message text comes from the
 * resource provider. Reservation confirmations and cancellations are formatted by the
 * convertToNotificationEntity extension, and consumer booking reminders are converted from a push
 * notification. Every entity starts unread, with the current time as its createDate. Only
 * addConsumerBookingReminder returns a value, which is the Deferred from insertLocalNotification.
 */
package com.belnoro.service.db.localnotification.reservation

import com.belnoro.R
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.PushNotification
import kotlinx.coroutines.Deferred
import org.joda.time.DateTime

class DefaultReservationNotificationService(
    private val localNotificationService: LocalNotificationService,
    private val resourceService: ResourceProvider
) : ReservationNotificationService {

    /**
     * ReservationReminderWorker calls this when it runs. itemId holds the reservation id so the
     * feed entry points back to the booking.
     */
    override fun scheduleReservationReminder(userId: Long, reservationId: Long, isGuestUser: Boolean, token: String) {

        val entity = LocalNotificationEntity(
            title = "",
            itemId = reservationId,
            message = resourceService.getString(R.string.newsfeed_local_reminder),
            type = NotificationType.RESERVATION_REMINDER.value,
            createDate = DateTime.now(),
            isRead = false,
            userId = userId,
            isGuest = isGuestUser,
            token = token
        )

        localNotificationService.addLocalNotification(entity)
    }

    /**
     * The guest flag comes from the reservation's booker, so it is null when there is no booker.
     * Confirmations instead take the flag from the caller.
     */
    override fun addReservationCancellation(item: ReservationInfoItem, token: String?) {
        val entity = item.convertToNotificationEntity(
            res = resourceService,
            type = NotificationType.RESERVATION_CANCELLATION,
            userId = item.userId.toLong(),
            isGuestUser = item.booker?.isGuestUser,
            token = token
        )

        localNotificationService.addLocalNotification(entity)
    }

    /**
     * The converted entity stores the userId argument in itemId and fixes its own userId at 0 with
     * isGuest true. The Deferred from insertLocalNotification is returned unchanged.
     */
    override fun addConsumerBookingReminder(pushNotification: PushNotification, userId: Long, token: String?): Deferred<Long> {
        return localNotificationService.insertLocalNotification(
            pushNotification.convertToNotificationEntity(
                type = NotificationType.CONSUMER_BOOKING_REMINDER,
                userId = userId,
                token = token
            )
        )
    }

    override fun addReservationConfirmation(isGuestUser: Boolean, item: ReservationInfoItem, token: String?) {
        val entity = item.convertToNotificationEntity(
            res = resourceService,
            type = NotificationType.RESERVATION_SUCCESS,
            userId = item.userId.toLong(),
            isGuestUser = isGuestUser,
            token  = token
        )

        localNotificationService.addLocalNotification(entity)
    }


    /**
     * No reservation backs this entry, so itemId is -1L. isGuest is left at the entity's default.
     */
    override fun addPromoCodeUse(userId: Long) {
        val entity = LocalNotificationEntity(
            title = "",
            itemId = -1L,
            message = resourceService.getString(R.string.newsfeed_local_promocode),
            type = NotificationType.PROMO_CODE_USE.value,
            createDate = DateTime.now(),
            isRead = false,
            userId = userId,
            token = ""
        )
        localNotificationService.addLocalNotification(entity)
    }

    override fun addGiftVoucher(userId: Long) {
        // Built like the promo-code entry: itemId -1L, empty token, isGuestUser unset.
        val entity = LocalNotificationEntity(
            title = "",
            itemId = -1L,
            message = resourceService.getString(R.string.newsfeed_giftvoucher),
            type = NotificationType.GIFT_VOUCHER.value,
            createDate = DateTime.now(),
            isRead = false,
            userId = userId,
            token = ""
        )
        localNotificationService.addLocalNotification(entity)
    }

}
