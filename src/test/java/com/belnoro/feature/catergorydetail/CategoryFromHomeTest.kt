package com.belnoro.feature.catergorydetail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.feature.catergorydetail.map.CategoryMapFragment
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's category tile opens the category's restaurant list, and its menu switches the list to the map. */
@RunWith(RobolectricTestRunner::class)
class CategoryFromHomeTest : AppDriver() {

    @Test
    fun categoryTileOpensItsRestaurantsThenTheMap() {
        launchToHome()
        // The "Thai favourites" tile of Home's categories.
        click("Thai favourites")
        val screen = opened.last() as AppCompatActivity
        assertEquals(CategoryDetailActivity::class.java, screen.javaClass)
        // The category's Thai kitchen in Bangkok, from the server's category_panels/1/restaurants.
        assertNotNull("no restaurant of the category listed", find(screen.window.decorView, "Lemongrass House"))
        screen.window.decorView.findViewById<View>(R.id.menu_map)!!.performClick()
        settle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.listFrame) is CategoryMapFragment)
    }
}
