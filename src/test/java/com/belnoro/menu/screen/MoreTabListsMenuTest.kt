package com.belnoro.menu.screen

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.belnoro.stubserver.BackendServer
import org.junit.AfterClass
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

/** Home's More tab, reached from the launcher as a user does, lists every menu group with its items. */
@RunWith(RobolectricTestRunner::class)
class MoreTabListsMenuTest {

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
    fun moreTabShowsContactSettingsAndAboutGroups() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (text in listOf("Turn on", "Thailand", "Bangkok", "English")) click(text)
        // The bottom tab is named by its description.
        val more = ArrayList<View>().also { opened.last().window.decorView.findViewsWithText(it, "More", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
        more.first().performClick()
        settle()
        // Each group's rows come from the menu view model; a row filling the list hid all but the first.
        for (text in listOf("Contact us", "Email", "Settings", "Language", "Rate the app")) {
            assertNotNull("'$text' not on the More tab", find(opened.last().window.decorView, text))
        }
    }

    private fun click(text: String) {
        val target = (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } +
            opened.last().window.decorView).firstNotNullOfOrNull { find(it, text) }
        assertNotNull("'$text' not on ${opened.last().javaClass.simpleName}", target)
        target!!.performClick()
        settle()
    }

    private fun start(intent: android.content.Intent) {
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

    private fun find(v: View, text: String): View? = when {
        v.visibility != View.VISIBLE -> null
        v is TextView && v.text.toString() == text -> generateSequence(v as View) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
