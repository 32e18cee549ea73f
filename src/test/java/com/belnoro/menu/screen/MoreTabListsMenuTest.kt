package com.belnoro.menu.screen

import android.view.View
import com.belnoro.start.AppDriver
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's More tab, reached from the launcher as a user does, lists every menu group with its items. */
@RunWith(RobolectricTestRunner::class)
class MoreTabListsMenuTest : AppDriver() {

    @Test
    fun moreTabShowsContactSettingsAndAboutGroups() {
        launchToHome()
        // The bottom tab is named by its description.
        val more = ArrayList<View>().also { opened.last().window.decorView.findViewsWithText(it, "More", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        more.first().performClick()
        settle()
        // Each group's rows come from the menu view model; a row filling the list hid all but the first.
        for (text in listOf("Contact us", "Email", "Settings", "Language", "Rate the app")) {
            assertNotNull("'$text' not on the More tab", find(opened.last().window.decorView, text))
        }
    }
}
