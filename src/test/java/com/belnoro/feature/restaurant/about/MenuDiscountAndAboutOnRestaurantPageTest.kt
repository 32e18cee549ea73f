package com.belnoro.feature.restaurant.about

import android.view.View
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Harbour Grill's page for tomorrow: its slots at 10% off, the menu's discount picker on that discount with the dishes
 * priced at it (its first, empty discount list selects nothing), and the About tab's facilities, spoken languages and
 * credit cards from the server.
 */
@RunWith(RobolectricTestRunner::class)
class MenuDiscountAndAboutOnRestaurantPageTest : AppDriver() {

    @Test
    fun theMenuIsPricedAtTheSlotsDiscountAndAboutListsWhatTheRestaurantOffers() {
        launchToHome()
        val tomorrow = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(12, 0, 0, 0)
        start(RestaurantDetailActivity.createIntent(app, 4, -1, pax = 2, date = tomorrow.millis, reservationType = null))
        val page = opened.last()
        // The picker and the dishes priced at its discount come from separate background jobs.
        settle { texts(page).containsAll(listOf("10% OFF", "571.50")) }
        // Seafood dish 1: 635.00, and 571.50 at 10% off.
        assertTrue("${texts(page)}", texts(page).containsAll(listOf("12:00", "-10", "10% OFF", "571.50", "635.00")))

        generateSequence(find(page.window.decorView, "About")) { it.parent as? View }.first { it.isClickable }.performClick()
        settle()
        val about = texts(page).firstOrNull { "Facilities" in it }.orEmpty()
        assertTrue(about, listOf("Parking, Private room, Wheelchair access", "English, Thai", "Visa, Mastercard, American Express").all { it in about })
    }
}
