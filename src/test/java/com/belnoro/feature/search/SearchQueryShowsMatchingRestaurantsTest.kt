package com.belnoro.feature.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.belnoro.R
import com.belnoro.feature.searchresult.SearchResultActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "thai" typed on the search screen suggests the Thai cuisine, whose results list Bangkok's Thai kitchens from the server. */
@RunWith(RobolectricTestRunner::class)
class SearchQueryShowsMatchingRestaurantsTest : AppDriver() {

    private fun openThaiResults(): Activity {
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<View>(R.id.searchEditText)!!.performClick()
        settle(follow = true)
        val search = opened.last()
        views(search.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("thai")
        settle { texts(search).contains("Thai") }
        click("Thai")
        val results = opened.last()
        assertEquals(SearchResultActivity::class.java, results.javaClass)
        settle { texts(results).contains("Lemongrass House") }
        return results
    }

    @Test
    fun aTypedQueryLeadsToTheServersMatchingRestaurants() {
        val results = openThaiResults()
        // Lemongrass House and Grand Buffet Hall cook Thai in Bangkok; Sakura Counter does not.
        assertTrue("${texts(results)}", texts(results).containsAll(listOf("2 restaurants", "Lemongrass House")))
        assertFalse("${texts(results)}", texts(results).contains("Sakura Counter"))
    }

    @Test
    fun priceHighToLowPutsTheDearerRestaurantFirst() {
        val results = openThaiResults()
        click("Sort")
        click("Price \nhigh to low")
        settle { texts(results).contains("Grand Buffet Hall") }
        // Grand Buffet Hall's price level is 3, Lemongrass House's 2.
        assertEquals("Grand Buffet Hall", texts(results).first { it == "Grand Buffet Hall" || it == "Lemongrass House" })
    }
}
