package com.belnoro.coreui.feed

import com.belnoro.core.model.feed.NotificationType
import com.belnoro.coreui.feature.newsfeed.welcome.NewsFeedWelcomeActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The welcome that the app seeds at its first start is on Mali's News feed once she signs in, and opens the welcome page. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedWelcomeTest : AppDriver() {

    @Test
    fun theSeededWelcomeIsListedAndOpensTheWelcomePage() {
        launchToHome()
        signInMali()
        val home = opened.last()
        views(home.window.decorView).first { it.contentDescription == "News feed" }.performClick()
        settle { texts(home).contains("Welcome to Belnoro") }
        assertTrue("${texts(home)}", texts(home).contains("Sign up to keep your bookings and deals in one place."))
        click("Welcome to Belnoro")
        assertTrue("${opened.last().javaClass.simpleName}", opened.last() is NewsFeedWelcomeActivity)
    }

    /** The welcome, seeded as read, is unread again once marked unread by its id. */
    @Test
    fun theWelcomeMarkedUnreadByItsIdIsUnread() {
        launchToHome()
        val core = signInMali()
        val home = opened.last()
        views(home.window.decorView).first { it.contentDescription == "News feed" }.performClick()
        settle { texts(home).contains("Welcome to Belnoro") }
        val welcome = { offMain { core.localNotificationDao.getGuestUserLocalNotifications().first { it.type == NotificationType.WELCOME.value } } }
        assertTrue(welcome().isRead)

        core.notificationTracker.markAsUnread(welcome().id!!)
        settle { !welcome().isRead }
        assertFalse(welcome().isRead)
    }
}
