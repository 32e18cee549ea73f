package com.belnoro.service.db.localnotification.reminder

import com.belnoro.R
import com.belnoro.core.model.db.localnotification.LocalNotificationEntity
import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.localnotification.LocalNotificationService
import com.belnoro.core.resources.ResourceProvider
import org.joda.time.DateTime

class LocalNotificationSeederImpl(
        private val localNotificationService: LocalNotificationService,
        private val resourceService: ResourceProvider
) : LocalNotificationSeeder {

    /**
     * Stored as already read, with unread false and isRead true. createdAt is the moment of the
     * call, and the text comes from string resources.
     */
    override fun addWelcomeNotification() {
        localNotificationService.addLocalNotification(
                LocalNotificationEntity(text = resourceService.getString(R.string.newsfeed_local_welcome),
                        createdAt = DateTime.now(),
                        type = NotificationType.WELCOME.value,
                        unread = false,
                        isRead = true,
                        restaurantId = -1L,
                        largeImageUrl = "",
                        bookingId = -1L,
                        deepLink = "")
        )
    }

    /**
     * Unlike the welcome entry, isRead is not passed, so it takes the entity's default.
     * largeImageUrl is left at its default as well.
     */
    override fun addRegisterNotification() {
        localNotificationService.addLocalNotification(
                LocalNotificationEntity(text = resourceService.getString(R.string.newsfeed_local_register),
                        createdAt = DateTime.now(),
                        type = NotificationType.REGISTER_REMINDER.value,
                        unread = false,
                        restaurantId = -1L,
                        bookingId = -1L,
                        deepLink = "")
        )
    }
}
