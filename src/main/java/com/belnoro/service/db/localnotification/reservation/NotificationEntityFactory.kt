/*
 * Extension functions that turn a reservation or a push notification into an unread
 * LocalNotificationEntity stamped with the current time.
 */
package com.belnoro.service.db.localnotification.reservation

import android.annotation.SuppressLint
import com.belnoro.R
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.core.feature.reservation.ReservationInfoItem
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.PushNotification
import org.joda.time.DateTime

@SuppressLint("StringFormatInvalid")
fun ReservationInfoItem.convertToNotificationEntity(
    res: ResourceProvider,
    type: NotificationType,
    userId: Long,
    isGuestUser: Boolean?,
    token: String?
): LocalNotificationEntity {

    // Only success and cancellation get message text, and any other type gives an empty message. A
    // missing restaurant name is passed to the format as an empty string.
    val content = when (type) {

        NotificationType.RESERVATION_SUCCESS -> {

            res.getFormattedString(
                R.string.newsfeed_local_confirmation,
                this.restaurant?.name ?: "",
                this.discount
            )
        }

        NotificationType.RESERVATION_CANCELLATION -> {

            res.getFormattedString(
                R.string.newsfeed_local_cancellation,
                this.restaurant?.name ?: ""
            )
        }

        else -> ""
    }

    return LocalNotificationEntity(
        itemId = this.id,
        title = "",
        message = content,
        type = type.value,
        createDate = DateTime.now(),
        isRead = false,
        userId = userId,
        isGuest = isGuestUser,
        token = token
    )
}

fun PushNotification.convertToNotificationEntity(
    type: NotificationType,
    userId: Long,
    token: String?
): LocalNotificationEntity {

    // itemId takes the userId argument, while the entity's own userId is fixed at 0 and isGuest at
    // true. The title and message are copied from the push.
    return LocalNotificationEntity(
        itemId = userId,
        title = this.title,
        message = this.message,
        type = type.value,
        createDate = DateTime.now(),
        isRead = false,
        userId = 0,
        isGuest = true,
        token = token
    )
}
