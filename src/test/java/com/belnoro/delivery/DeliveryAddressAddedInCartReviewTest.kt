package com.belnoro.delivery

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.belnoro.delivery.suggestion.presentation.AddressSuggestionsActivity
import com.belnoro.feature.cartreview.CartReviewActivity
import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Mali's take-away cart at Trattoria Fiume, which delivers: on its review she adds an address by searching a place and
 * saving it with a label, and the review lists the address with the delivery partners' quotes to it; the partner she
 * picks adds its fee to the cart. A new place search lists its own places under the current-location row.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressAddedInCartReviewTest : AppDriver() {

    @Test
    fun anAddressAddedThroughThePlaceSearchIsListedWithItsQuotes() {
        createProviders()
        signInMali()
        val cart = JsonParser.parseString(call("POST", "carts", """{"restaurantId":3,"bookedFor":"2030-01-10T12:00:00+07:00","now":true}""")).asJsonObject["id"]
        call("PUT", "carts/$cart", """{"userId":1}""")
        call("POST", "carts/$cart/items", """{"menuItemId":301,"quantity":1}""")
        start(Intent(app, CartReviewActivity::class.java).putExtra("referral", "restomenu"))
        val review = opened.last()
        // Delivery comes first; with no address yet, the review offers to add one.
        settle { texts(review).contains("Italian dish 1") }
        click("Add address")
        val form = opened.last()
        views(form.window.decorView).first { it.contentDescription == "Search for a place" }.performClick()
        settle(follow = true)
        val search = opened.last()
        views(search.window.decorView).filterIsInstance<EditText>().first().setText("silom")
        settle { texts(search).contains("Silom Tower") }
        click("Silom Tower")
        returnResult(search, form)
        settle { texts(form).any { it.startsWith("25 Silom Road") } }
        views(form.window.decorView).filterIsInstance<EditText>().first { it.hint == "Label, e.g. Home or Office" }.setText("Office")
        click("Save address")
        returnResult(form, review)
        settle { texts(review).contains("City Courier") }
        assertTrue("${texts(review)}", texts(review).containsAll(listOf("Office", "25 Silom Road, Bang Rak, Bangkok 10500, Thailand", "Quick Rider", "City Courier")))
        // A partner picked prices the delivery into the cart.
        click("Quick Rider")
        settle { texts(review).contains("Delivery fee") }
        assertTrue("${texts(review)}", texts(review).contains("Delivery fee"))
    }

    @Test
    fun aNewPlaceSearchListsItsOwnPlacesUnderTheCurrentLocationRow() {
        createProviders()
        start(Intent(app, AddressSuggestionsActivity::class.java))
        val search = opened.last()
        val input = views(search.window.decorView).filterIsInstance<EditText>().first()
        input.setText("tower")
        settle { texts(search).contains("Silom Tower") }
        input.setText("court")
        settle { texts(search).contains("Lumpini Court") }
        assertEquals(listOf("Current location", "Lumpini Court", "139 Rama IV Road, Pathum Wan, Bangkok 10330, Thailand"),
            texts(search).dropWhile { it != "Current location" })
    }

    /** The system hands a finished screen's result to the screen under it. */
    private fun returnResult(from: Activity, to: Activity) {
        opened -= from
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
    }

    private fun call(method: String, path: String, body: String): String {
        val c = URL(URL(BackendServer.baseUrl()), "/api/v3/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }
}
