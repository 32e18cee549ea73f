package com.belnoro.feature.home

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.feature.restaurant.RestaurantDetailActivity
import com.belnoro.stubserver.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home's restaurant section lists the city's restaurants from the backend replacement, and one opens its page. */
@RunWith(RobolectricTestRunner::class)
class HomeRestaurantSectionTest {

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
    private var top: Activity? = null

    @Test
    fun popularSectionListsTheCitysRestaurantsAndOpensOne() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (text in listOf("Turn on", "Thailand", "Bangkok", "English")) {
            val root = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView ?: top!!.window.decorView
            find(root, text)!!.performClick()
            settle()
        }
        // The server's layout puts "Popular" (Bangkok's restaurants, most booked first) below the fold: scroll to it.
        val sections = top!!.findViewById<RecyclerView>(R.id.sectionList)!!
        val restaurant = (0 until sections.adapter!!.itemCount).firstNotNullOfOrNull {
            sections.scrollToPosition(it)
            settle(open = false)
            find(sections, "Grand Buffet Hall")
        }
        assertNotNull("no server restaurant in Home's sections", restaurant)
        restaurant!!.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantDetailActivity::class.java.name, opened?.component?.className)
        assertEquals(5L, opened.getLongExtra("com.belnoro.feature.restaurant.RESTAURANT_ID", -1))
    }

    private fun start(intent: Intent) {
        val info = app.packageManager.resolveActivity(intent, if (intent.component == null) PackageManager.MATCH_DEFAULT_ONLY else 0)?.activityInfo ?: return
        @Suppress("UNCHECKED_CAST")
        top = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup().get()
        settle()
    }

    private fun settle(open: Boolean = true) {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        if (open) shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
