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
     * string resources. Both entries are seeded before anyone signs in, so they are kept as the
     * guest's (isGuest), which the feed lists beside the signed-in user's own. The feed's row shows
     * the title.
     */
    override fun addWelcomeNotification() {
        localNotificationService.addLocalNotification(
                LocalNotificationEntity(title = resourceService.getString(R.string.newsfeed_local_welcome), message = resourceService.getString(R.string.newsfeed_local_welcome),
                        createDate = DateTime.now(),
                        type = NotificationType.WELCOME.value,
                        isRead = true,
                        itemId = -1L,
                        userId = 0L,
                        isGuest = true,
                        token = null)
        )
    }

    /**
     * Unlike the welcome entry, it is stored unread.
     */
    override fun addRegisterNotification() {
        localNotificationService.addLocalNotification(
                LocalNotificationEntity(title = resourceService.getString(R.string.newsfeed_local_register), message = resourceService.getString(R.string.newsfeed_local_register),
                        createDate = DateTime.now(),
                        type = NotificationType.REGISTER_REMINDER.value,
                        isRead = false,
                        itemId = -1L,
                        userId = 0L,
                        isGuest = true,
                        token = null)
        )
    }
}
