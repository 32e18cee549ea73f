/*
 * Dagger module that supplies the app's push notification dependencies. It provides a
 * NotificationManagerCompat bound to the injected Context, and a PushNotificationChannels
 * implementation chosen by the running API level. It also gathers the six notification handler
 * types, each built by Dagger from its own bindings, into one Set<PushNotificationHandler> that a
 * consumer can inject whole. No provider carries a scope annotation, so Dagger calls each one
 * again for every injection site.
 */
package com.belnoro.di.pushnotification

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.belnoro.h.b.b.bookingreminder.ReservationNotificationHandler
import com.belnoro.h.b.b.feedback.FeedbackNotificationHandler
import com.belnoro.h.b.b.inreview.PendingOrderNotificationHandler
import com.belnoro.h.b.b.market.TransactionNotificationHandler
import com.belnoro.h.b.b.noshow.ErNoShowNotificationHandler
import com.belnoro.h.b.b.noshow.NoShowNotificationHandler
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannels
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannelsImpl
import com.belnoro.core.service.pushnotification.handler.PushNotificationHandler
import dagger.Module
import dagger.Provides

@Module
@Suppress("TooManyFunctions")
internal class NotificationModule {
    /**
     * NotificationManagerCompat.from wraps the Context given here, so the manager works against
     * whatever Context the graph binds.
     */
    @Provides
    fun getNotificationManager(context: Context): NotificationManagerCompat =
        NotificationManagerCompat.from(context)

    @Provides
    fun getPushNotifier(context: Context): PushNotificationChannels {
        // Notification channels exist only from API 26 (Android O), so older devices get
        // LegacyPushNotifier and callers can use PushNotificationChannels without checking the
        // version themselves.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PushNotificationChannelsImpl(context)
        } else {
            LegacyPushNotifier()
        }
    }

    // No-op implementation for versions before notification channels
    private class LegacyPushNotifier : PushNotificationChannels

    @Provides
    fun getNotificationHandlers(
        erNoShowNotificationHandler: ErNoShowNotificationHandler,
        noShowNotificationHandler: NoShowNotificationHandler,
        reservationNotificationHandler: ReservationNotificationHandler,
        transactionNotificationHandler: TransactionNotificationHandler,
        feedbackNotificationHandler: FeedbackNotificationHandler,
        pendingOrderNotificationHandler: PendingOrderNotificationHandler,
    ): Set<PushNotificationHandler> {
        // setOf keeps insertion order and drops entries that are equal to an earlier one. A new
        // handler type must be added both as a parameter and as an element here, or it never
        // reaches the set.
        return setOf(
            erNoShowNotificationHandler,
            noShowNotificationHandler,
            reservationNotificationHandler,
            transactionNotificationHandler,
            feedbackNotificationHandler,
            pendingOrderNotificationHandler,
        )
    }

    companion object
}
