package com.belnoro.feature.searchold

import android.view.View
import com.belnoro.R
import com.belnoro.feature.searchresult.SearchResultActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old search's first card, once the user lets the app use the location, lists the restaurants nearest the device first, and their map keeps the Filter. */
@RunWith(RobolectricTestRunner::class)
class NearbyCardOpensRestaurantsNearDeviceTest : AppDriver() {

    @Test
    fun restaurantsNearMeStartAtTheDevice() {
        // The phone stands at Sakura Counter, in Sukhumvit.
        setLocation(13.7372, 100.5603, "TH")
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<View>(R.id.searchEditText)!!.performClick()
        settle(follow = true)
        click("Restaurants near me")
        answerPermission(true)
        val results = opened.last()
        assertEquals(SearchResultActivity::class.java, results.javaClass)
        settle { texts(results).contains("5 restaurants") }
        val bangkok = listOf("Lemongrass House", "Sakura Counter", "Trattoria Fiume", "Harbour Grill", "Grand Buffet Hall")
        assertEquals("${texts(results)}", "Sakura Counter", texts(results).first { it in bangkok })
        // The map, with the location allowed, keeps the Filter and hides only the list's Sort.
        click("Map")
        settle()
        assertTrue("${texts(results)}", texts(results).contains("Filter") && !texts(results).contains("Sort"))
    }
}
