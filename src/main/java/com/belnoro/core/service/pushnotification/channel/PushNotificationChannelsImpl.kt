/*
 * Builds the app's single notification channel when an instance is created and registers it with
 * the system NotificationManager on request.
 */
package com.belnoro.core.service.pushnotification.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.belnoro.core.AppResources

class PushNotificationChannelsImpl(private val context: Context) : PushNotificationChannels {

    /**
     * The id must stay equal to the default in BaseNotificationHandler.getChannelId. The name and
     * description come from the same string resource.
     */
    val channel = NotificationChannel(
        "com.belnoro.notification_channel",
        context.getString(AppResources.CHANNEL_NAME),
        NotificationManager.IMPORTANCE_DEFAULT
    ).apply {
        description = context.getString(AppResources.CHANNEL_NAME)
    }

    /**
     * Does nothing if the service is unavailable. Re-registering an existing channel with the same
     * values has no effect.
     */
    fun registerChannel(channel: NotificationChannel) {
        context.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(channel)
    }
}
