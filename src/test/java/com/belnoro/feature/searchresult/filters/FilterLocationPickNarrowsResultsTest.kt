package com.belnoro.feature.searchresult.filters

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.belnoro.R
import com.belnoro.coreui.common.customview.range.RangeBar
import com.belnoro.feature.searchresult.filters.list.FilterLocationListActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The filter screen's location list lists the server's areas and neighbourhoods, and a pick narrows the count and the results. */
@RunWith(RobolectricTestRunner::class)
class FilterLocationPickNarrowsResultsTest : AppDriver() {

    @Test
    fun silomNarrowsThaiResultsToLemongrassHouse() {
        clockAtNoonTomorrow()
        launchToHome()
        opened.last().findViewById<View>(R.id.searchEditText)!!.performClick()
        settle(follow = true)
        views(opened.last().window.decorView).filterIsInstance<EditText>().first { it.isShown }.setText("thai")
        settle { texts(opened.last()).contains("Thai") }
        click("Thai")
        val results = opened.last()
        settle { texts(results).contains("2 restaurants") }
        click("Filter")
        val filters = opened.last()
        settle { texts(filters).contains("Show 2 of 5 restaurants") }
        click("Locations")
        val locations = opened.last()
        assertEquals(FilterLocationListActivity::class.java, locations.javaClass)
        settle { texts(locations).contains("Silom") }
        click("Silom")
        click("Apply")
        returnResult(locations, filters)
        settle { texts(filters).contains("Show 1 of 5 restaurants") }
        assertTrue("${texts(filters)}", texts(filters).containsAll(listOf("Silom", "Show 1 of 5 restaurants")))
        // The location list has finished: Apply on the filter screen beneath.
        findClickable(filters.window.decorView, "Apply")!!.performClick()
        settle()
        returnResult(filters, results)
        settle { texts(results).contains("1 restaurant") }
        // Lemongrass House is Bangkok's Thai kitchen in Silom; Grand Buffet Hall is in Sukhumvit.
        assertTrue("${texts(results)}", texts(results).containsAll(listOf("1 restaurant", "Lemongrass House")))
        assertFalse("${texts(results)}", texts(results).contains("Grand Buffet Hall"))
    }

    /** The filter's range bar, inflated with its size and range in XML, builds its items with that range enabled. */
    @Test
    fun rangeBarFromXmlBuildsItsItems() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.size, "3")
            .addAttribute(R.attr.rangeStart, "1").addAttribute(R.attr.rangeEnd, "3").build()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = RangeBar(activity, attrs)
        activity.setContentView(bar)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, bar.childCount)
        assertEquals(listOf(false, true, true), (0 until 3).map { bar.getChildAt(it).isEnabled })
    }

    /** The system hands a finished screen's result back to the screen that started it for one. */
    private fun returnResult(from: Activity, to: Activity) {
        assertTrue(from.isFinishing)
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        settle()
    }
}
