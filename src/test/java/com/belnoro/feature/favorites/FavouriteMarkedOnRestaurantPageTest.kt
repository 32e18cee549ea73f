/*
 * Drives the app from Home to a restaurant page and back, checking that the page's favourite
 * button puts the restaurant on Home's Favourites tab, and that the same button takes it off when
 * the page is opened from that list. The helpers share the driver's opened stack. mark clicks the
 * button, waits for its selected state, backs out and drops the page from opened, so that
 * opened.last() is Home again afterwards. favourites switches Home to its Favourites tab and reads
 * the list's texts.
 */
package com.belnoro.feature.favorites

import android.app.Activity
import android.view.View
import com.belnoro.R
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Mali marks Grand Buffet Hall as favourite on its page; Home's Favourites tab lists it until she removes it there. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class FavouriteMarkedOnRestaurantPageTest : AppDriver() {

    @Test
    fun aRestaurantMarkedOnItsPageIsListedOnFavouritesUntilRemoved() {
        launchToHome()
        signInMali()
        val home = opened.last()
        start(RestaurantDetailActivity.createIntent(app, 5, -1, reservationType = null))
        mark(opened.last(), true)
        favourites(home).let { assertTrue("$it", it.contains("Grand Buffet Hall")) }

        // Opened from the Favourites list, the page's mark takes it off again.
        click("Grand Buffet Hall")
        // Waits until the page shows the restaurant as a favourite, so the click in mark turns it
        // off rather than on.
        settle { fab(opened.last()).isSelected }
        mark(opened.last(), false)
        // Leaves the Favourites tab first, so the click in favourites selects that tab anew
        // instead of clicking the tab already shown.
        tab(home, "Home")
        favourites(home).let { assertFalse("$it", it.contains("Grand Buffet Hall")) }
    }

    private fun fab(page: Activity): View = views(page.window.decorView).first { it.contentDescription == "Favourite" }

    private fun mark(page: Activity, on: Boolean) {
        fab(page).performClick()
        if (!on) {
            // Turning a favourite off asks for confirmation in a dialog, and its Remove must be
            // pressed before the button's state changes.
            settle { ShadowDialog.getLatestDialog()?.isShowing == true }
            click("Remove")
        }
        settle { fab(page).isSelected == on }
        page.onBackPressed()
        opened.remove(page)
    }

    private fun tab(home: Activity, name: String) = views(home.window.decorView).first { it.contentDescription == name }.performClick()

    private fun favourites(home: Activity): List<String> {
        tab(home, "Favourites")
        // The list is looked up again on each check, since it may not exist until the tab's
        // content is shown.
        settle { home.findViewById<View>(R.id.list)?.let { texts(it).isNotEmpty() } == true }
        return texts(home.findViewById<View>(R.id.list)!!)
    }
}
