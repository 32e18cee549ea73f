/*
 * Starts the app cold from a link to the featured list, wrapped in an onboarding link, and lets
 * the package manager pick the activity that handles it. After the onboarding choices, the test
 * checks that the featured list shows the server's restaurants. The activity is built directly
 * with Robolectric and added to the driver's opened stack, so click and texts work on it as they
 * do on screens the driver starts itself.
 */
package com.belnoro.feature.featured

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The featured link, opened on a first start, leads through the onboarding to the featured list, with the server's featured restaurants. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
class FeaturedCategoryLinkTest : AppDriver() {

    @Test
    fun featuredLinkListsTheCitysFeaturedRestaurants() {
        createProviders()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://booking.example/u/onboarding?returnUri=" +
            Uri.encode("https://booking.example/th/bangkok/en/view-all-featured")))
        // Resolving the intent checks the app's link filters: if no activity matches, the !! fails
        // here, before any screen is built.
        val info = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        opened += Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, link).setup().get()
        settle(follow = true)
        for (text in listOf("Not now", "Thailand", "Bangkok", "English")) click(text)
        assertEquals(FeaturedCategoryDetailActivity::class.java, opened.last().javaClass)
        // The server's featured_modules/1/restaurants: Bangkok's two featured restaurants, one row each.
        val shown = texts(opened.last().window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("2 restaurants", "Lemongrass House", "Harbour Grill")))
    }
}
