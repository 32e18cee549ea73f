package com.belnoro.map

import android.Manifest
import android.app.Activity
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import com.belnoro.start.MapSplit
import com.belnoro.start.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The maps on a phone in Bangkok that allowed the app its location: each map loads its module for the country that the
 * geocoder gives, and shows the markers that its screen sets; a marker tapped opens its card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Phone.FusedLocation::class, Phone.DeviceGeocoder::class])
class MapMarkersTest : AppDriver() {

    @Before
    fun phoneInBangkok() {
        Phone.setLocation(app, 13.7246, 100.5296, "TH")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        MapSplit.installed(app)
    }

    /** The markers that the map shows on [screen], each a view described "Marker N". */
    private fun markers(screen: Activity) = views(screen.window.decorView)
        .filter { it.isShown && it.contentDescription?.startsWith("Marker ") == true }

    @Test
    fun theCategoryMapShowsItsRestaurantsAndAMarkersCardOpensTheRestaurant() {
        launchToHome()
        click("Thai favourites")
        val category = opened.last()
        settle { texts(category).contains("Lemongrass House") }
        click("Menu map")
        settle { markers(category).size == 2 }
        assertEquals(2, markers(category).size)
        markers(category).first().performClick()
        settle { texts(category).contains("65m") }
        click("Lemongrass House")
        assertTrue(opened.last() is RestaurantDetailActivity)
        assertTrue(texts(opened.last()).contains("10 Main Road, Silom • Silom"))
    }
}
