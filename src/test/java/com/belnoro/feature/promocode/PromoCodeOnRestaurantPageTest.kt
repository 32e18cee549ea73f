/*
 * Sets the clock to noon tomorrow, opens a restaurant page as the signed-in user and drives its
 * promo code screen: Apply starts disabled, an unknown code shows the server's message, and an
 * accepted code closes the screen. The test then hands the screen's result back to the page
 * through the shadow. After that, the page shows the code and passes it on to the booking form
 * opened from a time slot.
 */
package com.belnoro.feature.promocode

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.belnoro.R
import com.belnoro.feature.reservation.details.ReservationDetailsActivity
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * On Lemongrass House's page Mali opens the promo code screen: an empty code can't be applied, an unknown one shows the
 * server's refusal, WELCOME10 is accepted and goes with her booking.
 */
@RunWith(RobolectricTestRunner::class)
class PromoCodeOnRestaurantPageTest : AppDriver() {

    @Test
    fun aCodeTheServerHoldsGoesWithTheBooking() {
        clockAtNoonTomorrow()
        launchToHome()
        signInMali()
        start(RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null))
        val page = opened.last()
        val promoRow = page.findViewById<View>(R.id.promoCode)!!
        // The row is clicked only once it has a listener and the day's slots show, so the click is
        // not lost on a page that is still loading.
        settle { promoRow.hasOnClickListeners() && texts(page).contains("Today") }
        promoRow.performClick()
        settle(follow = true)

        val promo = opened.last() as PromoCodeActivity
        val field = views(promo.window.decorView).filterIsInstance<EditText>().single()
        val apply = views(promo.window.decorView).filterIsInstance<Button>().single { it.text.toString() == "Apply" }
        // With the field still empty, Apply is disabled.
        assertFalse(apply.isEnabled)
        field.setText("NOPE1234")
        apply.performClick()
        settle { texts(promo).contains("unknown promotion code") }
        assertTrue("${texts(promo)}", texts(promo).contains("unknown promotion code"))

        field.setText("WELCOME10")
        apply.performClick()
        settle { promo.isFinishing }
        // The finishing promo screen leaves opened, so opened.last() points at the restaurant
        // page's successors again.
        opened.remove(promo)
        // receiveResult delivers to the page the result code and data that the promo screen set,
        // matched by the intent it was started with.
        shadowOf(page).receiveResult(promo.intent, shadowOf(promo).resultCode, shadowOf(promo).resultIntent)
        settle { texts(page).contains("WELCOME10") }
        assertTrue("${texts(page)}", texts(page).contains("WELCOME10"))

        // The first slot of the day shown, then Reserve: the booking form carries the code.
        views(page.findViewById<View>(R.id.timeSlots)!!).first { it.hasOnClickListeners() }.performClick()
        settle { texts(page).contains("Reserve") }
        click("Reserve")
        val booking = opened.last()
        assertTrue(booking is ReservationDetailsActivity)
        settle { texts(booking).contains("WELCOME10") }
        assertTrue("${texts(booking)}", texts(booking).contains("WELCOME10"))
    }
}
