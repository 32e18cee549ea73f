package com.belnoro.feature.menucart

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.belnoro.R
import com.belnoro.core.di.ComponentProvider
import com.belnoro.feature.cartreview.CartReviewActivity
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.stubserver.BackendServer
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** On Lemongrass House's page Mali picks Take-away and a slot, adds a dish on the take-away menu, and the cart review shows it. */
@RunWith(RobolectricTestRunner::class)
class TakeAwayOrderFromRestaurantTest {

    companion object {
        @JvmStatic @BeforeClass
        fun backend() {
            BackendServer.start(0)
            System.setProperty("belnoro.api.url", BackendServer.baseUrl())
        }

        @JvmStatic @AfterClass
        fun stop() {
            BackendServer.stop()
            System.clearProperty("belnoro.api.url")
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun aDishAddedOnTheTakeAwayMenuIsInTheCartReview() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        val core = (app as ComponentProvider).getCoreComponent()
        core.firebaseService.tokenStore.value = "test-session"
        core.authService.signInWithEmail("mali@example.test", "secret123")
        settle { core.userApi.getUser().value?.id == 1 }
        // Take-away is ordered for the same day: the app's clock stands at noon (Bangkok), tomorrow, while the restaurant is open.
        DateTimeUtils.setCurrentMillisFixed(DateTime.now(DateTimeZone.forID("Asia/Bangkok")).plusDays(1).withTime(12, 0, 0, 0).millis)

        val page = Robolectric.buildActivity(RestaurantDetailActivity::class.java,
            RestaurantDetailActivity.createIntent(app, 1, -1, reservationType = null)).setup().get()
        settle { texts(page.window.decorView).contains("Take-away") }
        click(page.window.decorView, "Take-away")
        settle { texts(page.window.decorView).contains("12:30") }
        click(page.window.decorView, "12:30")
        settle { texts(page.window.decorView).contains("Reserve") }
        click(page.window.decorView, "Reserve")

        val menu = Robolectric.buildActivity(TakeAwayMenuActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle { texts(menu.window.decorView).contains("Thai dish 1") }
        click(menu.window.decorView, "Thai dish 1")
        settle { menu.supportFragmentManager.findFragmentByTag("CartItemInteraction") != null }
        val sheet = menu.supportFragmentManager.findFragmentByTag("CartItemInteraction") as DialogFragment
        click(sheet.requireDialog().window!!.decorView, "Add to cart")
        settle { menu.findViewById<View>(R.id.myCart)!!.isShown }
        menu.findViewById<View>(R.id.myCart)!!.performClick()

        val review = Robolectric.buildActivity(CartReviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        settle { texts(review.window.decorView).contains("Thai dish 1") }
        // One Thai dish 1 (172.00) at the slot's 15% off.
        assertTrue("${texts(review.window.decorView)}", texts(review.window.decorView).contains("Thai dish 1"))
        assertTrue("${texts(review.window.decorView)}", texts(review.window.decorView).any { "146.20" in it })
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(100)
        }
    }

    private fun click(root: View, text: String) {
        val v = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(v) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun texts(v: View) = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
