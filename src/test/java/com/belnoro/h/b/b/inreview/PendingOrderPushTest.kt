/*
 * Feeds data-only push messages straight into the app's messaging service and checks the two
 * effects of an order push. The first effect is the state stored under the order's id, read back
 * as live data. The second is the one notification posted, whose tap intent carries the push's
 * link.
 */
package com.belnoro.h.b.b.inreview

import android.app.NotificationManager
import android.os.Bundle
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.belnoro.start.AppDriver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Pushes handed to the app's messaging service: an order's posts its link and records the order's state, an unknown one nothing. */
@RunWith(RobolectricTestRunner::class)
class PendingOrderPushTest : AppDriver() {

    /**
     * Each call sets up a new service and hands it a message whose data are the given pairs, put
     * into a Bundle as strings.
     */
    private fun deliver(vararg data: Pair<String, String>) = Robolectric.setupService(BelnoroFirebaseMessagingService::class.java)
        .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))

    @Test
    fun anOrderPushPostsItsLinkAndRecordsTheOrderState() {
        launchToHome()
        val link = "belnoro://booking.example/th/bangkok/en/po/42"
        // The unknown type is delivered first, so the single() below also proves that it posted no
        // notification.
        deliver("type" to "something_else", "title" to "t", "message" to "m")
        deliver("type" to "order_confirmed", "title" to "Order", "message" to "Your order is confirmed", "deeplink" to link, "transaction" to """{"id":42}""")
        // The key "42" matches the id in the transaction JSON above. An empty forever observer
        // keeps the live data active while the test waits for a value.
        val state = session().stringProvider.observeNotification("42").apply { observeForever { } }
        settle { state.value != null }

        assertEquals(PushNotificationType.ORDER_CONFIRMED, state.value)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The posted notification's intent keeps the push's link and adds fromNotification with
        // the push's type as a query parameter.
        assertEquals("$link?fromNotification=order_confirmed", shadowOf(posted.contentIntent).savedIntent.dataString)
    }
}
