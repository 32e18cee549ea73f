package com.belnoro.feature.home

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnoro.R
import com.belnoro.stubserver.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** The app's own Application and launcher, as a phone starts them, with the backend replacement behind them. */
@RunWith(RobolectricTestRunner::class)
class LauncherReachesHomeTest {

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
    fun firstStartGoesThroughOnboardingToHomeWithItsTabs() {
        // The system creates the manifest's content providers (Firebase's init among them) before the app runs.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // A first start asks for location, then the city (its country opens first), then the language.
        for (text in listOf("Turn on", "Thailand", "Bangkok", "English")) {
            val target = (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } +
                opened.last().window.decorView).firstNotNullOfOrNull { find(it, text) }
            assertNotNull("'$text' not on ${opened.last().javaClass.simpleName}", target)
            target!!.performClick()
            settle()
        }
        assertEquals(HomeActivity::class.java, opened.last().javaClass)
        // The tabs' menu reaches the bottom navigation only through BottomNavHomeBinding's home variable.
        val tabs = opened.last().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        assertTrue("no tabs bound on Home", tabs.menu.size() > 0)
    }

    private fun start(intent: android.content.Intent) {
        val flags = if (intent.component == null) PackageManager.MATCH_DEFAULT_ONLY else 0
        // What only the system handles (its permission prompt) is no screen of the app's.
        val info = app.packageManager.resolveActivity(intent, flags)?.activityInfo ?: return
        val cls = Class.forName(info.name)
        @Suppress("UNCHECKED_CAST")
        opened += Robolectric.buildActivity(cls as Class<out Activity>, intent).setup().get()
        settle()
    }

    /** Runs the main looper a while (the splash's tasks, the server's answers), then follows what the app started. */
    private fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
