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
     * Stored as already read. createDate is the moment of the call, and the message comes from
     * string resources.
     */
    override fun addWelcomeNotification() {
        localNotificationService.addLocalNotification(
                LocalNotificationEntity(title = "", message = resourceService.getString(R.string.newsfeed_local_welcome),
                        createDate = DateTime.now(),
                        type = NotificationType.WELCOME.value,
                        isRead = true,
                        itemId = -1L,
                        userId = 0L,
                        token = null)
        )
    }

    /**
     * Unlike the welcome entry, it is stored unread.
     */
    override fun addRegisterNotification() {
        localNotificationService.addLocalNotification(
                LocalNotificationEntity(title = "", message = resourceService.getString(R.string.newsfeed_local_register),
                        createDate = DateTime.now(),
                        type = NotificationType.REGISTER_REMINDER.value,
                        isRead = false,
                        itemId = -1L,
                        userId = 0L,
                        token = null)
        )
    }
}
