package com.belnoro.feature.pendingorder

import androidx.lifecycle.ViewModelProvider
import com.belnoro.map.MarkersViewModel
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The push of Mali's picked-up delivery order, tapped, opens its pending order; with location allowed its driver map
 * shows the driver where the order's websocket puts him, the delivery address and the restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class DriverMapFromOrderPushTest : AppDriver() {

    @Test
    fun thePickedUpOrderShowsItsDriverOnTheMap() {
        setLocation(13.7262, 100.5235, "TH")
        launchToHome()
        signInMali()
        push("type" to "order_pickedup", "title" to "Order", "message" to "Your order is on its way",
            "deeplink" to "https://booking.example/th/bangkok/en/po/1", "transaction" to "{\"id\":1}")
        tapNotification()
        val pending = opened.last()
        settle { texts(pending).contains("Allow location") }
        assertTrue("${texts(pending)}", pending is PendingOrderActivity && texts(pending).containsAll(listOf("Somchai Rakdee", "Picked up")))

        click("Allow location")
        answerPermission(true)
        val markers = ViewModelProvider(pending as PendingOrderActivity)[MarkersViewModel::class.java].markers
        settle { markers.value?.size == 3 }
        assertEquals(listOf(13.7249 to 100.5191, 13.7262 to 100.5235, 13.7233 to 100.5143), markers.value?.map { it.lat to it.lon })
    }
}
