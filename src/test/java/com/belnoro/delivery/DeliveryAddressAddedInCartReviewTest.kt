package com.belnoro.delivery

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.belnoro.feature.cartreview.CartReviewActivity
import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/**
 * Mali's take-away cart at Trattoria Fiume, which delivers: on its review she adds a delivery address by searching a
 * place and saving it with a label; the review lists the address, selected, and the delivery partners' quotes to it.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressAddedInCartReviewTest : AppDriver() {

    @Test
    fun anAddressAddedThroughThePlaceSearchIsSelectedWithItsQuotes() {
        createProviders()
        signInMali()
        val cart = JsonParser.parseString(call("POST", "carts", """{"restaurantId":3,"bookedFor":"2030-01-10T12:00:00+07:00","now":true}""")).asJsonObject["id"]
        call("PUT", "carts/$cart", """{"userId":1}""")
        call("POST", "carts/$cart/items", """{"menuItemId":301,"quantity":1}""")
        start(Intent(app, CartReviewActivity::class.java).putExtra("referral", "restomenu"))
        val review = opened.last()
        // Delivery is the review's first choice: Mali has no address yet, and the review offers to add one.
        settle { texts(review).contains("Italian dish 1") }
        click("Add address")
        val addition = opened.last()
        views(addition.window.decorView).first { it.contentDescription == "Search for a place" }.performClick()
        settle(follow = true)
        val search = opened.last()
        views(search.window.decorView).filterIsInstance<EditText>().first().setText("silom")
        settle { texts(search).contains("Silom Tower") }
        println("SEARCH " + texts(search))
        click("Silom Tower")
        returnResult(search, addition)
        settle { texts(addition).any { it.startsWith("25 Silom Road") } }
        println("ADDITION " + texts(addition) + search.isFinishing)
        println("DIALOGS " + org.robolectric.shadows.ShadowDialog.getShownDialogs().map { it.javaClass.name + it.isShowing + views(it.window!!.decorView).filterIsInstance<android.widget.TextView>().map { t -> t.text } })
        println("FRAGS " + (addition as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.map { it.javaClass.name + it.arguments })
        println("VIEWS " + views(addition.window.decorView).filterIsInstance<EditText>().map { it.text.toString() + "/" + it.isShown })
        views(addition.window.decorView).filterIsInstance<EditText>().first { it.hint == "Label, e.g. Home or Office" }.setText("Office")
        settle()
        click("Save address")
        println("ADDITION " + texts(addition) + " " + addition.isFinishing)
        println("RV0 " + views(review.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().map { "" + it.adapter?.itemCount + "/" + it.childCount + "/" + it.isShown + "/" + it.height })
        returnResult(addition, review)
        for (i in 0 until 12) { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); Thread.sleep(100)
          println("RVi " + views(review.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().map { "" + it.adapter?.itemCount + "/" + it.childCount + "/" + it.isShown + "/" + it.height } + " " + com.belnoro.core.di.ComponentHolder.appComponent.cartRepository.cart.value?.let { it.cartItems?.size.toString() + " " + it.prevUserAddressId } ) }
        settle { texts(review).contains("Quick Rider") }
        println("REVIEW " + texts(review))
        println("RV " + views(review.window.decorView).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().map { "" + it.adapter?.itemCount + "/" + it.childCount + "/" + it.isShown + "/" + it.height })
        assertTrue("${texts(review)}", texts(review).containsAll(listOf("Office", "Quick Rider", "City Courier")))
    }

    /** The system hands a finished screen's result to the screen that started it. */
    private fun returnResult(from: Activity, to: Activity) {
        opened -= from
        println("RESULT " + shadowOf(from).resultCode + " " + shadowOf(from).resultIntent?.extras?.keySet())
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
