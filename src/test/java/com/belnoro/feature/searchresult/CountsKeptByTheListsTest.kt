package com.belnoro.feature.searchresult

import android.view.View
import android.widget.EditText
import com.belnoro.R
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The lists keep the counts that lead to them: a suggestion counts the restaurants that its results list (the server
 * counts by the results' own filter, which asks the app's 10% off or more), and a category lists what its words say.
 */
@RunWith(RobolectricTestRunner::class)
class CountsKeptByTheListsTest : AppDriver() {

    @Test
    fun theRiversideSuggestionOpensAsManyRestaurantsAsItCounts() {
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<View>(R.id.searchEditText)!!.performClick()
        settle(follow = true)
        val search = opened.last()
        views(search.window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("riverside")
        settle { texts(search).contains("Riverside") }
        // The area and the neighbourhood Riverside: Trattoria Fiume (20% off) and Harbour Grill (10% off).
        assertEquals(listOf("2 restaurants", "2 restaurants"), texts(search).filter { Regex("\\d+ restaurants?").matches(it) })
        click("Riverside")
        val results = opened.last()
        settle { texts(results).contains("Trattoria Fiume") }
        assertTrue("${texts(results)}", texts(results).containsAll(listOf("2 restaurants", "Trattoria Fiume")))
    }

    @Test
    fun bigDiscountsListsOnlyRestaurantsTwentyPercentOffOrMore() {
        clockAtNoonTomorrow()
        launchToHome()
        click("Big discounts")
        val category = opened.last()
        settle { texts(category).contains("Trattoria Fiume") }
        // Trattoria Fiume takes 20% off and Grand Buffet Hall 30%; Lemongrass House's 15% and Sakura Counter's 10% stay out.
        assertTrue("${texts(category)}", texts(category).containsAll(listOf("20% off or more", "2 restaurants", "Trattoria Fiume", "-20")))
    }
}
