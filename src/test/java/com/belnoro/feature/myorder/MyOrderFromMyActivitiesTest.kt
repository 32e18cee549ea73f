package com.belnoro.feature.myorder

import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Mali's delivery order on its way: its My reservations row opens My order with its items, total and status, and Call driver opens the driver's number. */
@RunWith(RobolectricTestRunner::class)
class MyOrderFromMyActivitiesTest : AppDriver() {

    @Test
    fun theOrderRowShowsItsItemsTotalAndStatusAndCallsTheDriver() {
        launchToHome()
        val home = opened.last()
        signInMali()
        views(home.window.decorView).first { it.contentDescription == "My reservations" }.performClick()
        settle { texts(home).contains("Trattoria Fiume") }
        click("Trattoria Fiume")

        val order = opened.last()
        settle { texts(order).contains("picked up") }
        // The rows seen as the list scrolls from the status down to the total.
        val list = order.findViewById<RecyclerView>(R.id.itemList)!!
        val seen = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); settle { true }; texts(order) }
        assertTrue("$seen", order is MyOrderActivity && seen.containsAll(listOf("picked up", "Italian dish 1", "Italian dish 2", "Somchai Rakdee", "฿ 792")))

        list.scrollToPosition(0)
        settle { texts(order).contains("Call driver") }
        click("Call driver")
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue("the call sheet is not shown", sheet != null && sheet.isShowing && texts(sheet.window!!.decorView).contains("+66810000009"))
    }
}
