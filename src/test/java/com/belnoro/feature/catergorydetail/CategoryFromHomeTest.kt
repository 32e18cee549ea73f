package com.belnoro.feature.catergorydetail

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belnoro.R
import com.belnoro.feature.catergorydetail.map.CategoryMapFragment
import com.belnoro.stubserver.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home's category tile opens the category's restaurant list, and its menu switches the list to the map. */
@RunWith(RobolectricTestRunner::class)
class CategoryFromHomeTest {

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
    private val opened = mutableListOf<Activity>()

    @Test
    fun categoryTileOpensItsRestaurantsThenTheMap() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // The first start's onboarding, then the "Thai favourites" tile of Home's categories.
        for (text in listOf("Turn on", "Thailand", "Bangkok", "English", "Thai favourites")) {
            val target = (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } +
                opened.last().window.decorView).firstNotNullOfOrNull { find(it, text) }
            assertNotNull("'$text' not on ${opened.last().javaClass.simpleName}", target)
            target!!.performClick()
            settle()
        }
        val screen = opened.last() as AppCompatActivity
        assertEquals(CategoryDetailActivity::class.java, screen.javaClass)
        // The category's Thai kitchen in Bangkok, from the server's category_panels/1/restaurants.
        assertNotNull("no restaurant of the category listed", find(screen.window.decorView, "Lemongrass House", clickable = false))
        screen.window.decorView.findViewById<View>(R.id.menu_map)!!.performClick()
        settle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.listFrame) is CategoryMapFragment)
    }

    private fun start(intent: Intent) {
        val flags = if (intent.component == null) PackageManager.MATCH_DEFAULT_ONLY else 0
        val info = app.packageManager.resolveActivity(intent, flags)?.activityInfo ?: return
        @Suppress("UNCHECKED_CAST")
        opened += Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup().get()
        settle()
    }

    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    private fun find(v: View, text: String, clickable: Boolean = true): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text ->
            if (clickable) generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } else v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text, clickable) }
        else -> null
    }
}
