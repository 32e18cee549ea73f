package com.belnoro.feature.cartreview

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.belnoro.core.di.ComponentHolder
import com.belnoro.core.model.api.UserDTO
import com.belnoro.core.service.authentication.AuthService
import com.belnoro.start.AppDriver
import com.belnoro.stubserver.BackendServer
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The take-away cart of the signed-in user, as the cart review screen shows it from the server. */
@RunWith(RobolectricTestRunner::class)
class CartReviewShowsOrderTest : AppDriver() {

    @Test
    fun theCartReviewShowsTheItemsAndTheTotal() {
        createProviders()
        // User 1's cart at Lemongrass House (15% off): two of menu item 101, through the server's cart calls.
        val cart = call("POST", "/api/v3/carts", """{"restaurantId":1,"bookedFor":"2030-01-10T12:00:00+07:00","now":true,"discount":15}""")
        val id = JsonParser.parseString(cart).asJsonObject["id"].asLong
        call("PUT", "/api/v3/carts/$id", """{"userId":1}""")
        call("POST", "/api/v3/carts/$id/items", """{"menuItemId":101,"quantity":2}""")
        // Sign-in is a stand-in that signs no one in: the test holds user 1 signed in, as a sign-in would.
        val core = ComponentHolder.appComponent
        field<MutableLiveData<UserDTO>>(core.userApi, "userLiveData").value = UserDTO(id = 1, firstName = "Mali")
        field<MutableLiveData<Pair<String?, AuthService.AuthAction>>>(core.authService, "loginResult").value = "session" to AuthService.AuthAction.SIGNIN

        val intent = Intent(app, CartReviewActivity::class.java).putExtra("referral", "restomenu")
        val activity = Robolectric.buildActivity(CartReviewActivity::class.java, intent).setup().get()
        settle()
        val texts = texts(activity.window.decorView)
        // 2 x 172.00 = 344.00, less 15% = 292.40.
        assertTrue("$texts", "Thai dish 1" in texts)
        assertTrue("$texts", texts.any { "292.40" in it })
    }

    private fun call(method: String, path: String, body: String): String {
        val c = URL(URL(BackendServer.baseUrl()), path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
        return c.inputStream.bufferedReader().use { it.readText() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> field(target: Any, name: String): T {
        val f = generateSequence<Class<*>>(target.javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.firstOrNull { it.name == name } }
        f.isAccessible = true
        return f.get(target) as T
    }
}
