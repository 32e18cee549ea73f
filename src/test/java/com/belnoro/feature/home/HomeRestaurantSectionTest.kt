package com.belnoro.feature.home

import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home's restaurant section lists the city's restaurants from the backend replacement, and one opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeRestaurantSectionTest : AppDriver() {

    @Test
    fun popularSectionListsTheCitysRestaurantsAndOpensOne() {
        launchToHome()
        // The server's layout puts "Popular" (Bangkok's restaurants, most booked first) below the fold: scroll to it.
        val sections = opened.last().findViewById<RecyclerView>(R.id.sectionList)!!
        val restaurant = (0 until sections.adapter!!.itemCount).firstNotNullOfOrNull {
            sections.scrollToPosition(it)
            settle()
            findClickable(sections, "Grand Buffet Hall")
        }
        assertNotNull("no server restaurant in Home's sections", restaurant)
        restaurant!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantDetailActivity::class.java.name, started?.component?.className)
        assertEquals(5L, started.getLongExtra("com.belnoro.feature.restaurant.RESTAURANT_ID", -1))
    }
}
