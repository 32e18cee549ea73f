/*
 * Shows a notification for each order status push and records the status per order in a shared
 * cache. handle switches to the main thread and posts through the wrapped base handler, using a
 * hash of the deeplink as the id. It then stores the push type under the order's id. The tap
 * intent reopens the pushed deeplink with the notification type appended as a query parameter.
 */
package com.belnoro.h.b.b.inreview

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import com.belnoro.core.common.notifications.OrderNotificationCache
import com.belnoro.core.service.pushnotification.handler.BaseNotificationHandler
import com.belnoro.core.service.pushnotification.handler.PendingOrder
import com.belnoro.core.service.pushnotification.handler.PushNotification
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class PendingOrderNotificationHandler(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val channels: PushNotificationChannels,
    private val orderService: OrderNotificationCache
) : PushNotificationHandler(
    PushNotificationType.ORDER_CONFIRMED,
    PushNotificationType.ORDER_CANCELLED,
    PushNotificationType.ORDER_EXPIRED,
    PushNotificationType.ORDER_FAILED,
    PushNotificationType.ORDER_ASSIGNING,
    PushNotificationType.ORDER_PENDING,
    PushNotificationType.ORDER_PREPARING,
    PushNotificationType.ORDER_PICKEDUP,
    PushNotificationType.ORDER_COMPLETED
) {
    /**
     * Base handler whose tap intent carries the deeplink and the type's value; nid is ignored.
     */
    private val handler = object : BaseNotificationHandler(context, notificationManager, channels) {
        override fun createContentIntent(notification: PushNotification, nid: Long): PendingIntent {
            return buildPendingIntent(notification.deeplink, notification.type?.value)
        }
    }

    /**
     * A null deeplink becomes an empty Uri that still gets the fromNotification parameter; the
     * request code is always 0.
     */
    private fun buildPendingIntent(deeplink: String?, fromNotification: String?): PendingIntent {
        val uri = Uri.parse(deeplink ?: "").buildUpon().apply {
            appendQueryParameter("fromNotification", fromNotification)
        }.build()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Equal deeplinks always give the same id, so a later status push with the same deeplink
     * reuses it; Kotlin hashes a null deeplink to 0.
     */
    private fun deeplinkHash(notification: PushNotification) = notification.deeplink.hashCode().toLong()

    /**
     * Stores nothing unless the embedded data is a PendingOrder with a non-null id and the push
     * has a type; the id is stored as its decimal string.
     */
    private fun saveOrderNotification(pushNotification: PushNotification) {
        (pushNotification.embeddedData as? PendingOrder)?.id?.toLong()?.let { uniqueId ->
            pushNotification.type?.let { type ->
                orderService.storeNotification("$uniqueId", type)
            }
        }
    }

    override fun handle(pushNotification: PushNotification) {
        // The notification is sent before the order notification is saved, on the main thread
        // that the order cache's LiveData needs (messages arrive on a background thread).
        GlobalScope.launch(Dispatchers.Main) {
            handler.send(pushNotification, deeplinkHash(pushNotification))
            saveOrderNotification(pushNotification)
        }
    }
}
