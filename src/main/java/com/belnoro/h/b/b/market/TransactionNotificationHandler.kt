/*
 * Shows deal transaction pushes and, for confirmations of deals not yet expired, schedules a local
 * upcoming-deal reminder. Unlike the other handlers, handle runs synchronously on the caller's
 * thread. It casts the embedded transaction, schedules, then posts through the wrapped base
 * handler with the transaction id as the notification id. Tapping opens the deeplink through the
 * market deep link activity.
 */
package com.belnoro.h.b.b.market

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat

import com.belnoro.core.model.feed.NotificationType
import com.belnoro.core.service.pushnotification.handler.BaseNotificationHandler
import com.belnoro.core.service.pushnotification.handler.EmbeddedTransaction
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.belnoro.core.service.pushnotification.handler.PushNotification
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels
import com.belnoro.market.feature.deeplink.MarketDeepLinkActivity
import com.belnoro.market.feature.mydeals.list.UsageStatus
import com.belnoro.market.notification.LocalNotificationScheduler

/**
 * Handler for Market deal transaction notifications
 */
internal class TransactionNotificationHandler(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val localNotificationService: LocalNotificationScheduler,
    private val channels: PushNotificationChannels
) : PushNotificationHandler(PushNotificationType.TRANSACTION_CONFIRMATION, PushNotificationType.TRANSACTION_DECLINED) {

    private val handler = object : BaseNotificationHandler(context, notificationManager, channels) {
        override fun createContentIntent(notification: PushNotification, nid: Long): PendingIntent {
            return buildPendingIntent(notification.deeplink)
        }
    }

    /**
     * Both conditions must hold: a TRANSACTION_DECLINED push, or a transaction whose status text
     * equals the expired status text, schedules nothing.
     */
    private fun PushNotification.scheduleIfNotExpired(data: EmbeddedTransaction) {
        if (this.type == PushNotificationType.TRANSACTION_CONFIRMATION && data.status != UsageStatus.EXPIRED.text)
            localNotificationService.scheduleFromPushNotification(
                data,
                NotificationType.DEAL_UPCOMING
            )
    }

    private fun buildPendingIntent(deeplink: String?): PendingIntent {
        // A null deeplink becomes an empty Uri that is still handed to the activity's intent.
        val uri = Uri.parse(deeplink ?: "")
        val intent = MarketDeepLinkActivity.createIntent(context, uri)
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Narrowed to Int here and widened back to Long in handle.
     */
    private fun notificationId(data: EmbeddedTransaction) = data.id.toInt()

    override fun handle(pushNotification: PushNotification) {
        // Null embedded data ends handling with no notification and no scheduling; non-null data
        // of another type makes this cast throw ClassCastException.
        val embeddedData = pushNotification.embeddedData as EmbeddedTransaction? ?: return
        pushNotification.scheduleIfNotExpired(embeddedData)
        handler.send(pushNotification, notificationId(embeddedData).toLong())
    }
}
