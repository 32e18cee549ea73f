package com.belnoro.feature.restaurant.tutorial

import android.widget.TextView
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A first visit to Lemongrass House shows the tutorial's first tooltip and how many people are looking at it. */
@RunWith(RobolectricTestRunner::class)
class TutorialAndUrgencyOnFirstVisitTest : AppDriver() {

    @Test
    fun theTooltipAndTheUrgencyLineShowTheirTexts() {
        launchToHome()
        // Started here without the driver's settling: the urgency line hides again after four seconds.
        val page = Robolectric.buildActivity(RestaurantDetailActivity::class.java, RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null)).setup().get()
        val urgency = { views(page.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && "looking at" in it.text } }
        settle { urgency() != null }
        assertTrue("${texts(page)}", Regex("\\d+ (person is|people are) looking at this restaurant").matches(urgency()!!.text))

        val tooltip = shadowOf(app).latestPopupWindow
        assertTrue(tooltip != null && tooltip.isShowing)
        assertEquals("Tap here to change the number of people and the date", (tooltip!!.contentView as TextView).text.toString())
    }
}
