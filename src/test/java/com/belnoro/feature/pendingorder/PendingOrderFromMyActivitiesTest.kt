/*
 * Places a take-away order as the signed-in user through the cart and order APIs, then follows it
 * in the app. My reservations on Home lists the restaurant, and its row opens PendingOrderActivity
 * with the waiting status. Cancelling there leads to MyOrderActivity, which shows the order as
 * cancelled together with its dish. The order exists on the server before the tab is opened.
 */
package com.belnoro.feature.pendingorder

import com.belnoro.core.common.datetime.DateUtils
import com.belnoro.core.model.api.CreateOrUpdateCartItemRequest
import com.belnoro.core.model.api.CreateOrUpdateCartRequest
import com.belnoro.core.service.cart.CartApi
import com.belnoro.feature.cartreview.checkout.TakeAwayOrderApi
import com.belnoro.feature.myorder.MyOrderActivity
import com.belnoro.model.api.TakeAwayOrderRequest
import com.belnoro.start.AppDriver
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Mali's take-away order, placed with the app's cart and order calls, is pending on the server; My reservations lists
 * it, its row opens the pending order with its status, and Cancel order cancels it there and opens My order.
 */
@RunWith(RobolectricTestRunner::class)
class PendingOrderFromMyActivitiesTest : AppDriver() {

    @Test
    fun aPlacedOrderShowsItsStatusOnThePendingOrderAndCancels() {
        launchToHome()
        val home = opened.last()
        val core = signInMali()
        // Tomorrow at 12:30 in Bangkok time, so the pick-up time lies ahead of the current time.
        val at = DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(12, 30, 0, 0)
        // The three calls block on the network, so they run off the main thread. They run in
        // order: the cart first, then its item, then the order built on the cart's id.
        offMain {
            val carts = core.retrofit.create(CartApi::class.java)
            val cart = carts.createNewCart(CreateOrUpdateCartRequest(DateUtils.formatApiDateTime(at.millis), false, 15, 1)).execute().body()!!
            // Adds menu item 101 once to the new cart; the order below is placed on this same
            // cart.
            carts.addCartMenuItems(cart.cartId, CreateOrUpdateCartItemRequest(101, null, 1)).execute()
            core.retrofit.create(TakeAwayOrderApi::class.java).createTakeAwayOrder(
                TakeAwayOrderRequest(cart.cartId, null, "mali@example.test", null, null, "Mali", "", "", null)).execute().body()!!
        }

        views(home.window.decorView).first { it.contentDescription == "My reservations" }.performClick()
        settle { texts(home).contains("Lemongrass House") }
        click("Lemongrass House")
        val pending = opened.last()
        settle { texts(pending).contains("Order placed") }
        assertTrue("${texts(pending)}", pending is PendingOrderActivity && texts(pending).containsAll(
            listOf("Waiting for Lemongrass House to accept it", "Pick-up time", "Cancel order")))

        // Cancelling asks for confirmation; the next screen, after Yes, cancel, is My order.
        click("Cancel order")
        click("Yes, cancel")
        val order = opened.last()
        settle { texts(order).contains("cancelled") }
        assertTrue("${texts(order)}", order is MyOrderActivity && texts(order).containsAll(listOf("cancelled", "Thai dish 1")))
    }
}
