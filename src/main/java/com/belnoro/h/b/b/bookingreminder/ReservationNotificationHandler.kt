/*
 * Turns booking reminder pushes into notifications whose tap opens the reservation confirmation
 * screen. handle runs on a background coroutine and first asks the reservation notification
 * service to store a local reminder. It waits for the id that call yields and passes it to the
 * wrapped base handler's send as the notification id. The base handler gets its tap intent from
 * buildPendingIntent, which reads the reservation id and token from the same deeplink that
 * scheduling parsed. Other push types skip scheduling and get a time based id and a plain view
 * intent.
 */
package com.belnoro.h.b.b.bookingreminder

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock

import androidx.core.app.NotificationManagerCompat

import com.belnoro.core.navigation.deeplinks.handlers.MyReservationsDeepLink
import com.belnoro.core.service.experiments.ExperimentsUpdater
import com.belnoro.core.service.pushnotification.handler.BaseNotificationHandler
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.belnoro.core.service.pushnotification.handler.PushNotification
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels
import com.belnoro.feature.reservation.confirmation.ReservationConfirmationActivity
import com.belnoro.service.db.localnotification.reservation.ReservationNotificationService

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Handler for booking reminder notification for reservation (aka restaurant booking)
 */
internal class ReservationNotificationHandler(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
    private val localNotificationService: ReservationNotificationService,
    private val channels: PushNotificationChannels,
    private val experimentsRepository: ExperimentsUpdater
) : PushNotificationHandler(PushNotificationType.CONSUMER_BOOKING_REMINDER) {

    /**
     * Delegate that does the posting; only the tap intent is customised here, and the nid argument
     * is ignored.
     */
    private val handler = object : BaseNotificationHandler(context, notificationManager, channels) {
        override fun createContentIntent(notification: PushNotification, nid: Long): PendingIntent {
            return buildPendingIntent(notification)
        }
    }

    /**
     * Returns null for any other type, so handle falls back to a time based id; otherwise the
     * Deferred completes with the stored reminder's id.
     */
    private fun PushNotification.scheduleReminder(): Deferred<Long>? {
        if (type != PushNotificationType.CONSUMER_BOOKING_REMINDER) return null

        val deepLink = Uri.parse(deeplink)
        val reservationId = MyReservationsDeepLink.getReservationId(deepLink)
        val token = MyReservationsDeepLink.getToken(deepLink)
        return localNotificationService.addConsumerBookingReminder(this, reservationId, token)
    }

    /**
     * Uptime in milliseconds narrowed to Int and later widened by the caller; for example, 5000 ms
     * since boot gives id 5000.
     */
    private fun requestCode() = SystemClock.uptimeMillis().toInt()

    private fun buildPendingIntent(notification: PushNotification): PendingIntent {
        return when (notification.type) {
            PushNotificationType.CONSUMER_BOOKING_REMINDER -> {
                val deepLink = Uri.parse(notification.deeplink)
                val reservationId = MyReservationsDeepLink.getReservationId(deepLink)
                val token = MyReservationsDeepLink.getToken(deepLink)

                // Uses request code 0 and FLAG_IMMUTABLE; the !! throws a NullPointerException if
                // the task stack yields no PendingIntent.
                ReservationConfirmationActivity.buildTaskStack(
                    context,
                    null,
                    reservationId,
                    null,
                    token
                ).getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE)!!
            }
            else -> {
                // Keeps host, path and query but forces the exampleapp scheme, so a deeplink with
                // scheme https and path /orders becomes one with scheme exampleapp and the same
                // path; a null deeplink parses as an empty Uri.
                val uri = Uri.parse(notification.deeplink ?: "")
                    .buildUpon()
                    .scheme("exampleapp")
                    .build()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            }
        }
    }

    override fun handle(pushNotification: PushNotification) {
        GlobalScope.launch(Dispatchers.Default) {
            // the scheduled reminder id doubles as notification id, otherwise a time based one is used
            handler.send(pushNotification, pushNotification.scheduleReminder()?.await() ?: requestCode().toLong())
        }
    }
}
