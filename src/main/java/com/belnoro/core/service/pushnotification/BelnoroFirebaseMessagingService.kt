/*
 * Receives Firebase Cloud Messaging pushes and routes each one. Zoho SalesIQ messages go to
 * SalesIQ. Other messages are first offered to CleverTap through handleDataMessage, then to the
 * injected PushMessageHandler, and are only logged if neither takes them. A new token resets the
 * injected tracker and is registered for SalesIQ push. Both dependencies are injected in init from
 * the app component.
 */
package com.belnoro.core.service.pushnotification

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import com.clevertap.android.sdk.CleverTapAPI
import com.belnoro.core.AppResources
import com.belnoro.core.NotificationDefaults
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.service.pushnotification.handler.PushMessageHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoho.salesiqembed.ZohoSalesIQ
import javax.inject.Inject
import timber.log.Timber

class BelnoroFirebaseMessagingService : FirebaseMessagingService() {

    @Inject lateinit var remoteMessageHandler: PushMessageHandler
    @Inject lateinit var firebaseService: PushNotificationTracker

    /**
     * Injection runs in the constructor, so ComponentHolder.appComponent must be built before
     * Android creates this service, or the lateinit fields stay unset.
     */
    init {
        ComponentHolder.appComponent.inject(this)
    }

    /**
     * Lets CleverTap show the notification when the message comes from it.
     *
     * @return true when CleverTap handled the message
     */
    private fun handleDataMessage(message: RemoteMessage): Boolean {
        try {
            // A message with an empty data map never reaches CleverTap and falls through as
            // unhandled.
            if (message.data.isNotEmpty()) {
                // CleverTap's calls take a Bundle, so each data entry is copied in as a string
                // extra.
                val extras = Bundle()
                for (entry in message.data) {
                    extras.putString(entry.key, entry.value)
                }
                //Generate push notification with CleverTap and return if handled
                val hasHandled = CleverTapAPI.getNotificationInfo(extras).fromCleverTap
                if (hasHandled) {
                    // Notification channels exist only from Android O, so older versions post
                    // without creating one; the same string is used as both channel name and
                    // description.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        CleverTapAPI.createNotificationChannel(
                            applicationContext,
                            "com.belnoro.notification_channel",
                            applicationContext.getString(AppResources.notificationChannelName),
                            applicationContext.getString(AppResources.notificationChannelName),
                            NotificationManager.IMPORTANCE_MAX,
                            true
                        )
                    }
                    CleverTapAPI.createNotification(applicationContext, extras)
                    // The viewed event is recorded only when a default CleverTap instance exists;
                    // the message still counts as handled otherwise.
                    CleverTapAPI.getDefaultInstance(applicationContext)?.run { pushNotificationViewedEvent(extras) }
                    return true
                }
            }
        } catch (th: Throwable) {
            // Any exception from the CleverTap calls is logged at debug level, and the message
            // then falls through to the app's own handler.
            Timber.d(th)
        }
        return false
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (ZohoSalesIQ.Notification.isZohoSalesIQNotification(remoteMessage.data)) {
            ZohoSalesIQ.Notification.handle(
                applicationContext,
                remoteMessage.data,
                NotificationDefaults.notificationIcon
            )
        } else {
            //clevertap notifications
            if (handleDataMessage(remoteMessage)) return//handled
            // A true result means the handler consumed the message, so no log line is written.
            if (remoteMessageHandler.handleMessage(remoteMessage)) {
                return
            }
            Timber.d(remoteMessage.toString())
        }
    }

    override fun onNewToken(token: String) {
        // The tracker is reset before the new token is passed to SalesIQ.
        firebaseService.reset()
        //store token to livechat application
        ZohoSalesIQ.Notification.enablePush(token, true)
    }
}
