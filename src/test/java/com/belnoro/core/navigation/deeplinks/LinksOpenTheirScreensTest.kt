package com.belnoro.core.navigation.deeplinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.belnoro.feature.homeold.viewallaz.ViewAllAZActivity
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivity
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity
import com.belnoro.feature.myactivities.MyActivitiesActivity
import com.belnoro.feature.newsfeed.promocode.NewsFeedPromoCodeActivity
import com.belnoro.feature.searchold.SearchOldActivity
import com.belnoro.feature.statics.webview.StaticWebViewActivity
import com.belnoro.market.feature.dealcategory.viewall.DealCategoryViewAllActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Links opened from outside the app: each lands on the screen that its handler builds, once a city is chosen or, at a first
 * start, after the onboarding (the screen that the link opened first leaves for it and stops).
 */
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

    /** A link opened at a first start: after the onboarding, its screen shows [shows]. */
    private fun openAtFirstStart(url: String, shows: String): Activity {
        launchToHome(url)
        val screen = opened.last()
        settle { texts(screen).contains(shows) }
        assertTrue("${texts(screen)}", texts(screen).contains(shows))
        return screen
    }

    @Test
    fun theCuisinesViewAllOpensAfterTheOnboarding() = assertEquals(ViewAllCategoriesActivity::class.java,
        openAtFirstStart("https://booking.example/th/bangkok/en/view-all-cuisine?title=Cuisines", "Japanese").javaClass)

    @Test
    fun thePopularViewAllOpensAfterTheOnboarding() = assertEquals(ViewAllRestaurantsActivity::class.java,
        openAtFirstStart("https://booking.example/th/bangkok/en/view-all-trending?title=Popular", "Grand Buffet Hall").javaClass)

    @Test
    fun theAToZListOpensAfterTheOnboarding() = assertEquals(ViewAllAZActivity::class.java,
        openAtFirstStart("https://booking.example/th/bangkok/en/view-all-a-z", "Grand Buffet Hall").javaClass)

    @Test
    fun theStaticWebPageOpensAfterTheOnboarding() = assertEquals(StaticWebViewActivity::class.java,
        openAtFirstStart("https://booking.example/u/static-web/about-us", "About us").javaClass)

    @Test
    fun theVoucherCategoriesViewAllOpensAfterTheOnboarding() = assertEquals(DealCategoryViewAllActivity::class.java,
        openAtFirstStart("https://booking.example/th/bangkok/en/view-all-market-categories", "Dining vouchers").javaClass)
}
