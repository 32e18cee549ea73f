/*
 * Exercises each map screen: a category list, the here-and-now link, a restaurant's map, search
 * results, a deal's outlets, a deal page and the address form. Every test starts with the device's
 * fix, country, permissions and map module already set. Markers are found as shown views whose
 * description starts with "Marker ". A tap on a marker is followed by a wait for its card's text.
 * Where the camera matters, the GoogleMap is taken from the screen's fragment tree and its target
 * read.
 */
package com.belnoro.map

import android.Manifest
import android.app.Activity
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.feature.restaurant.map.RestaurantMapActivity
import com.belnoro.market.feature.outletdetails.OutletDetailsActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.start.AppDriver
import com.belnoro.start.MapSplit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The maps on a phone in Bangkok that allowed the app its location: each map loads its module for the country that the
 * geocoder gives, and shows the markers that its screen sets; a marker tapped opens its card.
 */
@RunWith(RobolectricTestRunner::class)
class MapMarkersTest : AppDriver() {

    /**
     * Runs before each test, and so before any screen is started, because every test launches its
     * screens after this.
     */
    @Before
    fun phoneInBangkok() {
        setLocation(13.7246, 100.5296, "TH")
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
        category.findViewById<android.view.View>(com.belnoro.R.id.menu_map)!!.performClick()
        settle(follow = true)
        // Two markers: the category's two restaurants, which the map shows.
        settle { markers(category).size == 2 }
        assertEquals(2, markers(category).size)
        markers(category).first().performClick()
        // 65m is the distance the card shows from the device's fix set before the test; once it
        // appears, the card is open.
        settle { texts(category).contains("65m") }
        click("Lemongrass House")
        assertTrue(opened.last() is RestaurantDetailActivity)
        // The detail page reached from the card shows the restaurant's address together with its
        // neighbourhood.
        assertTrue(texts(opened.last()).contains("10 Main Road, Silom • Silom"))
    }

    @Test
    fun hereAndNowShowsItsRestaurantsOnTheMapAndAMarkersCard() {
        clockAtNoonTomorrow()
        launchToHome()
        // The screen is reached as a view intent for the web link, so the app's handling of that
        // link picks the screen.
        start(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://booking.example/th/bangkok/en/here-and-now")))
        val screen = opened.last()
        settle { markers(screen).size == 5 }
        assertEquals(5, markers(screen).size)
        // No restaurant name is on screen before a marker is tapped, so the name appearing
        // afterwards shows that the card opened.
        assertTrue(texts(screen).none { it == "Lemongrass House" })
        // The second marker view in the view tree is tapped, and the test expects it to belong to
        // the restaurant 65 m from the device.
        markers(screen)[1].performClick()
        settle { texts(screen).contains("Lemongrass House") }
        assertTrue("${texts(screen)}", texts(screen).containsAll(listOf("Lemongrass House", "65m")))
    }

    /** The Google map that [screen]'s map fragment holds. */
    private fun map(screen: FragmentActivity): GoogleMap {
        // Searches depth first into each fragment's child fragments, so a map fragment nested
        // inside another fragment is found too.
        fun find(fm: androidx.fragment.app.FragmentManager): SupportMapFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? SupportMapFragment ?: find(it.childFragmentManager) }
        var map: GoogleMap? = null
        // The map is read right after this call, so the callback must run before getMapAsync
        // returns; otherwise the !! below throws.
        find(screen.supportFragmentManager)!!.getMapAsync { map = it }
        return map!!
    }

    @Test
    fun theRestaurantMapFromTheAboutTabOpensOnTheRestaurantWithItsMarker() {
        launchToHome()
        start(RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null))
        settle { texts(opened.last()).contains("About") }
        val page = opened.last()
        settle { texts(page).contains("About") }
        // The walk starts at the view that holds the About text and goes up its parents. The first
        // clickable one among them, possibly the text view itself, receives the tap.
        generateSequence(find(page.window.decorView, "About")) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
        settle { texts(page).contains("View map") }
        click("View map")
        val restaurantMap = opened.last() as RestaurantMapActivity
        settle { markers(restaurantMap).size == 1 }
        assertEquals(1, markers(restaurantMap).size)
        // The camera is not a view, so its target is read through the map itself.
        val target = map(restaurantMap).cameraPosition.target
        assertEquals(13.7246, target.latitude, 1e-6)
        // The latitude equals the device's fix, but the expected longitude 100.529 differs from
        // the fix's 100.5296 by more than the 1e-6 tolerance. So the camera is not on the device's
        // position.
        assertEquals(100.529, target.longitude, 1e-6)
    }

    @Test
    fun theResultsMapShowsTheResultsAndAMarkersCardOpensTheRestaurant() {
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<android.view.View>(com.belnoro.R.id.searchEditText)!!.performClick()
        settle(follow = true)
        val search = opened.last()
        views(search.window.decorView).filterIsInstance<android.widget.EditText>().first { it.isShown }.setText("thai")
        settle { texts(search).contains("Thai") }
        click("Thai")
        val results = opened.last()
        settle { texts(results).contains("Lemongrass House") }
        click("Map")
        // Map turns the same results screen into its map, which is why the markers are looked for
        // on results.
        settle { markers(results).size == 2 }
        assertEquals(2, markers(results).size)
        markers(results).first().performClick()
        settle { texts(results).contains("65m") }
        click("Lemongrass House")
        assertTrue(opened.last() is RestaurantDetailActivity)
    }

    @Test
    fun theOutletMapOfADealShowsItsOutletAndTheMarkersCard() {
        launchToHome()
        click("Deals")
        click("Dining vouchers")
        settle { texts(opened.last()).contains("Seafood platter for two") }
        click("Seafood platter for two")
        click("Got it")
        // Drops the screens that have finished from opened, so that opened.last() is the deal page
        // and not a screen that has just closed.
        opened.removeAll { it.isFinishing }
        settle { texts(opened.last()).contains("Outlets: 1") }
        click("Outlets: 1")
        val outlets = opened.last()
        settle { markers(outlets).size == 1 }
        // single() also asserts that there is exactly one marker.
        markers(outlets).single().performClick()
        settle { texts(outlets).contains("Harbour Grill") }
        assertTrue("${texts(outlets)}", texts(outlets).containsAll(listOf("Harbour Grill", "40 Main Road, Riverside")))
    }

    @Test
    fun theDealMapShowsTheDealsOutletAndItsMarkerOpensTheOutlet() {
        launchToHome()
        click("Deals")
        click("Dining vouchers")
        settle { texts(opened.last()).contains("Seafood platter for two") }
        click("Seafood platter for two")
        click("Got it")
        opened.removeAll { it.isFinishing }
        val deal = opened.last()
        settle { markers(deal).size == 1 }
        markers(deal).single().performClick()
        // Here the marker tap starts another screen instead of opening a card on the same one, so
        // the wait follows into it.
        settle(follow = true)
        assertTrue(opened.last() is OutletDetailsActivity)
        assertTrue("${texts(opened.last())}", texts(opened.last()).contains("Harbour Grill"))
    }

    @Test
    fun theAddressMapMovesToTheAddressFoundForTheDevicesLocationAndPinsIt() {
        launchToHome()
        signInMali()
        // The address form is started by its class and not reached through the app's navigation.
        start(android.content.Intent(app, com.belnoro.delivery.address.presentation.AddressAdditionActivity::class.java))
        val form = opened.last() as FragmentActivity
        settle { texts(form).contains("Use my location") }
        click("Use my location")
        // The wait treats a latitude of 0.0 as "not yet moved", so it ends once the found place
        // has moved the camera.
        settle { map(form).cameraPosition.target.latitude != 0.0 }
        assertTrue("${texts(form)}", texts(form).contains("25 Silom Road, Bang Rak, Bangkok 10500, Thailand"))
        // Silom Tower, the server's place nearest the device.
        assertEquals(13.7262, map(form).cameraPosition.target.latitude, 1e-6)
        // Both values differ from the device's fix of 13.7246, 100.5296, so the camera follows the
        // place that was found and not the raw location.
        assertEquals(100.5235, map(form).cameraPosition.target.longitude, 1e-6)
        // The address's pin is on the map.
        assertEquals(1, markers(form).size)
    }
}
