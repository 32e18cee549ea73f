/*
 * Delivers a no-show push to the messaging service before any screen has run. It then takes the
 * stored warning's id from the notification that the push posts and opens the no-show link
 * carrying that id. The onboarding screens must be passed first. Only then is the warning shown,
 * and the test checks that it carries the push's first name, restaurant and confirmation code.
 */
package com.belnoro.feature.newsfeed.noshow

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belnoro.core.service.pushnotification.BelnoroFirebaseMessagingService
import com.belnoro.feature.newsfeed.noshow.common.NoShowActivity
import com.belnoro.start.AppDriver
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A no-show warning pushed before the first start, then its link (/u/no-show/{id}/{type}) opened: the onboarding comes first, then the warning. */
@RunWith(RobolectricTestRunner::class)
class NoShowLinkAtFirstStartTest : AppDriver() {

    @Test
    fun theNoShowLinkShowsTheWarningAfterTheOnboarding() {
        createProviders()
        Robolectric.setupService(BelnoroFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "no_show_warning1")
            putString("title", "About your missed booking")
            putString("message", "Please cancel bookings you cannot make")
            putString("noShow", """{"userId":1,"firstName":"Mali","bookings":[{"restaurantName":"Lemongrass House","bookingDate":"2026-12-10 19:00","confirmationCode":"NS0001"}]}""")
        }))
        // A posted notification shows that the push was handled and stored; single below fails if
        // more or fewer than one was posted.
        settle { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isNotEmpty() }
        // The stored warning's id, as its notification carries it (the News feed links to it the same way).
        val id = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent)
            .savedIntent.getLongExtra("extra_local_notification_id", -1)

        // The link's first number is the id read from the notification; the second is fixed at 11.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://booking.example/u/no-show/$id/11")))
        // The texts are clicked in turn on the onboarding screens; each click must find its text
        // before the warning can open.
        for (text in listOf("Not now", "Thailand", "Bangkok", "English")) click(text)

        val warning = opened.last()
        assertEquals(NoShowActivity::class.java, warning.javaClass)
        settle { texts(warning).contains("NS0001") }
        assertTrue("${texts(warning)}", texts(warning).containsAll(listOf("Hello Mali,", "Lemongrass House", "NS0001")))
    }
}
