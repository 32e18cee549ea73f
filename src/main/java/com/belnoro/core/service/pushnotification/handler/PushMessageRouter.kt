/*
 * Entry point for incoming FCM messages. It keeps messages whose data carries a known type, parses
 * them, and passes the result to each handler that supports that type.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class PushMessageRouter(private val converter: PushNotificationParser) : PushMessageHandler {

    /**
     * Must be assigned before a message with a parsed type arrives, or dispatch throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var handlers: Set<PushNotificationHandler>

    override fun handleMessage(remoteMessage: RemoteMessage?): Boolean {
        // Returns false for a null message, null data or unrecognised type, and nothing is parsed
        // in that case.
        val rawType = remoteMessage?.data
            ?.takeIf { with(converter) { it.hasKnownType() } }
            ?: return false

        with(converter) { rawType.parse() }
            .let(this::dispatch)

        return true
    }

    /**
     * Several handlers may act on one notification; if none matches, it is silently dropped.
     */
    private fun dispatch(notification: PushNotification) {
        val type = notification.type
        if (type != null) {
            this.handlers.forEach {
                if (it.supportsType(type)) {
                    it.handle(notification)
                }
            }
        } else {
            Timber.e("Unknown notification type: ${notification.rawType}")
        }
    }
}
