package com.belnoro.core.navigation.deeplinks

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.belnoro.feature.myactivities.MyActivitiesActivity
import com.belnoro.feature.newsfeed.promocode.NewsFeedPromoCodeActivity
import com.belnoro.feature.searchold.SearchOldActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links opened from outside the app once a city is chosen: each lands on the screen that its handler builds. */
@RunWith(RobolectricTestRunner::class)
class LinksOpenTheirScreensTest : AppDriver() {

    private fun open(url: String) = start(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    @Test
    fun myReservationsFromTheMenuHandsHomeOnToMyReservations() {
        launchToHome()
        open("https://booking.example/u/my-reservations?fromMenu=true")
        // Home takes the link (the manifest); its handler picks My reservations alone, which Home starts in its place.
        val tab = opened.last()
        assertEquals(MyActivitiesActivity::class.java, tab.javaClass)
        assertTrue("Home stays open", opened[opened.lastIndex - 1].isFinishing)
        settle { texts(tab).contains("Log in") }
        assertTrue("${texts(tab)}", texts(tab).contains("Log in"))
    }

    @Test
    fun searchSuggestionOpensTheSearchThatTheTogglePicks() {
        launchToHome()
        // extended_search_query is off on the server: the old search, which takes the link.
        open("https://booking.example/th/bangkok/en/search_suggestion?service=dine_in")
        val search = opened.last()
        assertEquals(SearchOldActivity::class.java, search.javaClass)
        assertTrue(views(search.window.decorView).any { it is EditText && it.isShown })
    }

    @Test
    fun theNewsFeedPromoCodeLinkOpensThePromoCodePage() {
        launchToHome()
        open("https://booking.example/u/promo/news-feed-promo-code")
        assertEquals(NewsFeedPromoCodeActivity::class.java, opened.last().javaClass)
        assertTrue(texts(opened.last()).contains("You used a promo code"))
    }
}
