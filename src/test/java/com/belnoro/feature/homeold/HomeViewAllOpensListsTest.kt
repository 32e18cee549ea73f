/*
 * Walks Home's section list to open four screens in turn: the banner's restaurant, then the
 * Categories, Popular and A to Z view-all lists, checking each screen's class and content. Each
 * step clicks on Home, then settle(follow = true) and opened.last() pick up the screen that was
 * started. The earlier screens stay open, so the same sections reference still reaches Home's
 * list. viewAllOf scrolls until a section's title is bound, then climbs from the title to the
 * nearest ancestor that also holds a View all.
 */
package com.belnoro.feature.homeold

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.feature.homeold.viewallaz.ViewAllAZActivity
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivity
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's banner and its sections' "View all" follow the server's links, which the app accepts, to the restaurant and the view-all lists. */
@RunWith(RobolectricTestRunner::class)
class HomeViewAllOpensListsTest : AppDriver() {

    @Test
    fun bannerAndViewAllsOpenTheirScreens() {
        launchToHome()
        val sections = opened.last().findViewById<RecyclerView>(R.id.sectionList)!!
        // Bangkok's first banner links to Lemongrass House.
        val banner = views(sections).first { it.isShown && it.contentDescription == "Offer" }
        // The banner view itself may have no click listener, so the first ancestor that has one is
        // clicked to follow the banner's link.
        generateSequence(banner) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        settle(follow = true)
        val restaurant = opened.last()
        assertEquals(RestaurantDetailActivity::class.java, restaurant.javaClass)
        settle { texts(restaurant).contains("Lemongrass House") }
        assertTrue("${texts(restaurant)}", texts(restaurant).contains("Lemongrass House"))

        viewAllOf(sections, "Categories").performClick()
        settle(follow = true)
        val categories = opened.last()
        assertEquals(ViewAllCategoriesActivity::class.java, categories.javaClass)
        settle { texts(categories).contains("Thai favourites") }
        assertTrue("${texts(categories)}", texts(categories).containsAll(listOf("Categories", "Thai favourites")))

        viewAllOf(sections, "Popular").performClick()
        settle(follow = true)
        val popular = opened.last()
        assertEquals(ViewAllRestaurantsActivity::class.java, popular.javaClass)
        settle { texts(popular).contains("Grand Buffet Hall") }
        // Bangkok's most booked restaurant heads the list.
        val bangkok = listOf("Lemongrass House", "Sakura Counter", "Trattoria Fiume", "Harbour Grill", "Grand Buffet Hall")
        // Only the known restaurant names are compared, so headers, counts and any other texts
        // before the first row are skipped.
        assertEquals("Grand Buffet Hall", texts(popular).first { it in bangkok })

        viewAllOf(sections, "A to Z").performClick()
        settle(follow = true)
        val az = opened.last()
        assertEquals(ViewAllAZActivity::class.java, az.javaClass)
        settle { texts(az).contains("Grand Buffet Hall") }
        // Filtered the same way, the first two known names in A to Z order must be these two.
        assertEquals(listOf("Grand Buffet Hall", "Harbour Grill"), texts(az).filter { it in bangkok }.take(2))
    }

    /** The "View all" beside a section's title, once Home is scrolled to the section. */
    private fun viewAllOf(sections: RecyclerView, section: String): View {
        // Scrolls one position at a time and stops once the title is bound; if it never appears,
        // find returns null below and the !! fails.
        for (i in 0 until sections.adapter!!.itemCount) {
            if (find(sections, section) != null) break
            sections.scrollToPosition(i)
            settle { find(sections, section) != null }
        }
        val title = find(sections, section)!!
        val header = generateSequence(title.parent as ViewGroup) { it.parent as? ViewGroup }.first { find(it, "View all") != null }
        return findClickable(header, "View all")!!
    }
}
