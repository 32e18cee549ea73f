package com.belnoro.feature.homeold

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.feature.homeold.viewallcategories.ViewAllCategoriesActivity
import com.belnoro.feature.homeold.viewallrestaurants.ViewAllRestaurantsActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's sections' "View all" follow the server's links, which the app accepts, to their view-all lists. */
@RunWith(RobolectricTestRunner::class)
class HomeViewAllOpensListsTest : AppDriver() {

    @Test
    fun categoriesAndPopularViewAllOpenTheirLists() {
        launchToHome()
        val sections = opened.last().findViewById<RecyclerView>(R.id.sectionList)!!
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
        assertEquals("Grand Buffet Hall", texts(popular).first { it in bangkok })
    }

    /** The "View all" beside a section's title, once Home is scrolled to the section. */
    private fun viewAllOf(sections: RecyclerView, section: String): View {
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
