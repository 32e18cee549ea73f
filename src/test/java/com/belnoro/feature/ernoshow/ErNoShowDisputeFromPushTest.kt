package com.belnoro.feature.ernoshow

import android.app.NotificationManager
import android.os.Bundle
import android.webkit.WebView
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService
import com.belnoro.feature.home.HomeActivity
import com.belnoro.start.AppDriver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An early no-show push: its notification opens the booking over Home, and "I was there" opens the evidence page in the web view. */
@RunWith(RobolectricTestRunner::class)
class ErNoShowDisputeFromPushTest : AppDriver() {

    @Test
    fun theNotificationOpensTheDisputeWhoseButtonOpensItsPage() {
        launchToHome()
        signInMali()
        Robolectric.setupService(BelnoroFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "er_push_noshow")
            putString("title", "Did you make it to Lemongrass House?")
            putString("message", "Please tell the restaurant what happened")
            putString("noShow", """{"userId":1,"bookingId":7,"firstName":"Mali","restaurantName":"Lemongrass House","bookingDate":"2026-12-20 19:00","confirmationCode":"ER0007"}""")
        }))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        settle { manager.allNotifications.isNotEmpty() }
        // The tap starts the task stack: Home (its parent, on the News feed), then the dispute.
        val stack = shadowOf(manager.allNotifications.single().contentIntent).savedIntents
        assertEquals(HomeActivity::class.java.name, stack.first().component?.className)
        stack.forEach { start(it) }

        val dispute = opened.last()
        settle { texts(dispute).contains("ER0007") }
        assertTrue("${texts(dispute)}", texts(dispute).containsAll(listOf("Lemongrass House", "ER0007")))
        click("I was there")
        val page = views(opened.last().window.decorView).filterIsInstance<WebView>().single()
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/u/reservation-attended-evidence/7"))
    }
}
