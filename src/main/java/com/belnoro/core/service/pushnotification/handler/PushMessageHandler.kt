/*
 * Contract for routing a raw FCM RemoteMessage to registered notification handlers.
 */
package com.belnoro.core.service.pushnotification.handler

import com.google.firebase.messaging.RemoteMessage

interface PushMessageHandler {
    var handlers: Set<PushNotificationHandler>
    fun handleMessage(remoteMessage: RemoteMessage?): Boolean
}
