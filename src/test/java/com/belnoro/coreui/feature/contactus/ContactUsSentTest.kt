package com.belnoro.coreui.feature.contactus

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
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

/** From Home's More tab, the Email row opens Contact us; the filled form is sent to the server, and its answer shows the thanks. */
@RunWith(RobolectricTestRunner::class)
class ContactUsSentTest {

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
    fun filledFormIsSentAndThanked() {
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        for (text in listOf("Turn on", "Thailand", "Bangkok", "English", "More", "Email")) click(text)
        assertEquals(ContactUsActivity::class.java, opened.last().javaClass)
        type("Email", "mali@example.test")
        type("Phone number", "0812345678")
        click("Reason")
        click("My user account")
        type("Message", "The booking page shows no time slots.")
        click("Send")
        assertNotNull("no thanks after sending", ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { find(it.window!!.decorView) { v -> v is TextView && v.text.toString() == "Thank you" } })
    }

    private fun views() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } +
        opened.last().window.decorView

    private fun click(text: String) {
        val shown = views().firstNotNullOfOrNull { find(it) { v ->
            (v is TextView && v !is EditText && v.text.toString() == text) || v.contentDescription?.toString() == text } }
        assertNotNull("'$text' not on ${opened.last().javaClass.simpleName}", shown)
        (generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: shown)!!.performClick()
        settle()
    }

    private fun type(hint: String, value: String) {
        val field = views().firstNotNullOfOrNull { find(it) { v -> v is EditText && v.hint?.toString() == hint } }
        assertNotNull("no field '$hint'", field)
        (field as EditText).setText(value)
        settle()
    }

    private fun start(intent: Intent) {
        val flags = if (intent.component == null) PackageManager.MATCH_DEFAULT_ONLY else 0
        val info = app.packageManager.resolveActivity(intent, flags)?.activityInfo ?: return
        @Suppress("UNCHECKED_CAST")
        opened += Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup().get()
        settle()
    }

    private fun settle() {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
        }
        shadowOf(app).nextStartedActivity?.let { start(it) }
    }

    private fun find(v: View, match: (View) -> Boolean): View? = when {
        v.visibility != View.VISIBLE -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }
}
