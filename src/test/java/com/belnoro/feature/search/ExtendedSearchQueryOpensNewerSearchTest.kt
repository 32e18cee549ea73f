package com.belnoro.feature.search

import android.view.View
import android.widget.EditText
import com.belnoro.R
import com.belnoro.feature.searchresult.SearchResultActivity
import com.belnoro.start.AppDriver
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the remote config's extended_search_query on, Home's search field opens the newer search screen: "thai" suggests the
 * Thai cuisine, whose results list Bangkok's Thai kitchens; "Restaurants near me", once the location is allowed, lists the
 * restaurants nearest the device first.
 */
@RunWith(RobolectricTestRunner::class)
class ExtendedSearchQueryOpensNewerSearchTest : AppDriver() {

    companion object {
        /** Before the app starts and fetches its remote configs: the run's value, which the backend replacement serves. */
        @JvmStatic @BeforeClass
        fun turnOnExtendedSearch() {
            System.setProperty("belnoro.remoteConfig", "extended_search_query=true")
        }

        @JvmStatic @AfterClass
        fun clearRemoteConfig() {
            System.clearProperty("belnoro.remoteConfig")
        }
    }

    @Test
    fun typedTextLeadsThroughSuggestionsToResults() {
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<View>(R.id.searchEditText)!!.performClick()
        settle(follow = true)
        val search = opened.last()
        assertEquals("com.belnoro.feature.search.SearchActivity", search.javaClass.name)
        views(search.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("thai")
        settle { texts(search).contains("Thai") }
        click("Thai")
        val results = opened.last()
        assertEquals(SearchResultActivity::class.java, results.javaClass)
        settle { texts(results).contains("Lemongrass House") }
        assertTrue("${texts(results)}", texts(results).containsAll(listOf("2 restaurants", "Lemongrass House")))
    }

    @Test
    fun restaurantsNearMeAskForTheLocationAndListTheNearestFirst() {
        // The phone stands in Silom, 65 m from Lemongrass House.
        setLocation(13.7246, 100.5296, "TH")
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<View>(R.id.searchEditText)!!.performClick()
        settle(follow = true)
        click("Restaurants near me")
        answerPermission(true)
        val results = opened.last()
        assertEquals(SearchResultActivity::class.java, results.javaClass)
        settle { texts(results).contains("65m") }
        val bangkok = listOf("Lemongrass House", "Sakura Counter", "Trattoria Fiume", "Harbour Grill", "Grand Buffet Hall")
        assertEquals("${texts(results)}", "Lemongrass House", texts(results).first { it in bangkok })
    }
}
