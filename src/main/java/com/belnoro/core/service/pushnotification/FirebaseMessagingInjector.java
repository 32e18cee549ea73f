/*
 * Two static helpers assign collaborators straight into fields of a
 * BelnoroFirebaseMessagingService instance: one sets its firebaseService tracker, the other its
 * remoteMessageHandler dispatcher.
 */
package com.belnoro.core.service.pushnotification;

import com.belnoro.core.service.pushnotification.handler.PushMessageHandler;

public final class FirebaseMessagingInjector {

    public static void injectHandler(BelnoroFirebaseMessagingService instance, PushNotificationTracker firebaseService) {
        instance.firebaseService = firebaseService;
    }

    public static void injectDispatcher(BelnoroFirebaseMessagingService instance, PushMessageHandler dispatcher) {
        instance.remoteMessageHandler = dispatcher;
    }
}
