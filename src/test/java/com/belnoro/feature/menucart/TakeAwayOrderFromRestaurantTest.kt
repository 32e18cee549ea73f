package com.belnoro.feature.menucart

import android.view.View
import com.belnoro.R
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * On Lemongrass House's page Mali picks Take-away and a slot, adds a dish on the take-away menu (its sheet's Add one and
 * Remove one change the quantity, which stays at least 1), and the cart review shows it.
 */
@RunWith(RobolectricTestRunner::class)
class TakeAwayOrderFromRestaurantTest : AppDriver() {

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun aDishAddedOnTheTakeAwayMenuIsInTheCartReview() {
        createProviders()
        signInMali()
        // Take-away is ordered for the same day: the app's clock stands at noon (Bangkok), tomorrow, while the restaurant is open.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(12, 0, 0, 0).millis)

        start(RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null))
        val page = opened.last()
        settle { texts(page).contains("Take-away") }
        // A tab selects itself on its click, with no click listener.
        generateSequence(find(page.window.decorView, "Take-away")) { it.parent as? View }.first { it.isClickable }.performClick()
        settle { texts(page).contains("12:30") }
        click("12:30")
        settle { texts(page).contains("Reserve") }
        click("Reserve")

        val menu = opened.last() as TakeAwayMenuActivity
        settle { texts(menu).contains("Thai dish 1") }
        click("Thai dish 1")
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        val add = views(sheet).first { it.contentDescription == "Add one" }
        val remove = views(sheet).first { it.contentDescription == "Remove one" }
        assertFalse("at 1, Remove one is off", remove.isEnabled)
        add.performClick()
        settle { texts(sheet).contains("2") }
        assertTrue("${texts(sheet)}", texts(sheet).contains("2") && remove.isEnabled)
        remove.performClick()
        settle { texts(sheet).contains("1") }
        assertTrue("${texts(sheet)}", texts(sheet).contains("1"))
        click("Add to cart")
        settle { menu.findViewById<View>(R.id.myCart)!!.isShown }
        menu.findViewById<View>(R.id.myCart)!!.performClick()
        settle(follow = true)

        val review = opened.last()
        settle { texts(review).contains("Thai dish 1") }
        // One Thai dish 1 (172.00) at the slot's 15% off.
        assertTrue("${texts(review)}", texts(review).contains("Thai dish 1"))
        assertTrue("${texts(review)}", texts(review).any { "146.20" in it })
    }
}
