/*
 * Turns a parsed PushNotification into a system notification. send checks shouldSend, registers
 * the channel on API 26 and above, and builds the notification through createBuilder. It then
 * posts through NotificationManagerCompat, using the type's value as the tag. Subclasses must
 * supply createContentIntent and may override the icon, channel id, id mapping, filter or the
 * whole builder.
 */
package com.belnoro.core.service.pushnotification.handler

import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.belnoro.core.NotificationDefaults
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannelsImpl

abstract class BaseNotificationHandler(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val channels: PushNotificationChannels
) {

    /**
     * Null when the type is unknown. notify then posts with no tag, so only the numeric id tells
     * notifications apart.
     */
    private fun getNotificationKey(notification: PushNotification): String? {
        return notification.type?.value
    }

    /**
     * Posting again with the same tag and id replaces the earlier notification instead of adding a
     * second one.
     */
    fun send(notification: PushNotification, id: Long, autoCancel: Boolean = true) {
        if (!shouldSend(notification)) return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        val builder = createBuilder(notification, id, autoCancel)

        notificationManager.notify(
            getNotificationKey(notification),
            getNotificationId(notification, id),
            builder.build()
        )
    }

    /**
     * Runs on every send, which is harmless because re-creating an unchanged channel does nothing.
     */
    protected open fun createChannel() {
        (channels as PushNotificationChannelsImpl).registerChannel(channels.channel)
    }

    protected open fun createBuilder(
        notification: PushNotification,
        id: Long,
        autoCancel: Boolean
    ): NotificationCompat.Builder {
        // On API 26 and above, the channel id must name a registered channel or the system does
        // not show the notification.
        return NotificationCompat.Builder(context, getChannelId(notification))
            .setSmallIcon(getSmallIcon(notification))
            .setAutoCancel(autoCancel)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setContentIntent(createContentIntent(notification, id))
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }

    abstract fun createContentIntent(notification: PushNotification, id: Long): PendingIntent

    protected open fun getSmallIcon(notification: PushNotification): Int {
        return NotificationDefaults.NOTIFICATION_ICON
    }

    protected open fun getChannelId(notification: PushNotification): String {
        return "com.belnoro.notification_channel"
    }

    /**
     * Converting Long to Int keeps only the low 32 bits, so 4294967297 becomes 1 and distinct ids
     * can collide.
     */
    protected open fun getNotificationId(notification: PushNotification, id: Long): Int {
        return id.toInt()
    }

    /**
     * By default, notifications lacking a title or message are dropped before any channel or
     * builder work.
     */
    protected open fun shouldSend(notification: PushNotification): Boolean {
        return notification.hasTitleAndMessage()
    }
}
