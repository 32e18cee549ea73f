package com.belnoro.h.b.b.inreview

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import com.belnoro.core.common.notifications.InMemoryOrderNotificationCache
import com.belnoro.core.service.pushnotification.channel.PushNotificationChannelsImpl
import com.belnoro.core.service.pushnotification.handler.PushMessageRouter
import com.belnoro.core.service.pushnotification.handler.PushNotificationParser
import com.belnoro.core.service.pushnotification.handler.PushNotificationType
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app class is not in the build yet; the push path needs only a context.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PendingOrderPushTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val cache = InMemoryOrderNotificationCache()
    private val router = PushMessageRouter(PushNotificationParser(Gson())).apply {
        handlers = setOf(
            PendingOrderNotificationHandler(
                context, NotificationManagerCompat.from(context), PushNotificationChannelsImpl(context), cache
            )
        )
    }

    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage.Builder("sender@fcm.googleapis.com").apply { data.forEach { addData(it.first, it.second) } }.build()

    private fun waitForMainLooper(until: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun orderPushPostsTheLinkAndRecordsTheOrderState() {
        val link = "belnoro://booking.example/th/bangkok/en/po/42"
        val taken = router.handleMessage(
            message(
                "type" to "order_confirmed", "title" to "Order", "message" to "Your order is confirmed",
                "deeplink" to link, "transaction" to "{\"id\":42}"
            )
        )
        assertTrue(taken)

        val manager = context.getSystemService(NotificationManager::class.java)
        val orderState = cache.observeNotification("42").apply { observeForever { } }
        waitForMainLooper { orderState.value != null }

        assertEquals(PushNotificationType.ORDER_CONFIRMED, orderState.value)
        val posted = shadowOf(manager).allNotifications.single()
        val intent: Intent = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("$link?fromNotification=order_confirmed", intent.dataString)
    }

    @Test
    fun unknownTypeIsNotTaken() {
        assertFalse(router.handleMessage(message("type" to "something_else", "title" to "t", "message" to "m")))
    }
}
