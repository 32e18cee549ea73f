package com.belnoro.coreui.feature.profile

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.belnoro.R
import com.belnoro.core.di.ComponentProvider
import com.belnoro.stubserver.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Mali, signed in by e-mail, changes her first name on the profile's name sheet; the server keeps it and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileNameTest {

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

    @Test
    fun theNewFirstNameIsSavedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        val core = (app as ComponentProvider).getCoreComponent()
        core.firebaseService.tokenStore.value = "test-session"
        core.authService.signInWithEmail("mali@example.test", "secret123")
        settle { core.userApi.getUser().value?.id == 1 }

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup().get()
        settle { profile.findViewById<TextView>(R.id.empty_text)?.text?.toString() == "Mali" }
        // The name row opens the name sheet.
        profile.findViewById<android.view.View>(R.id.section_layout)!!.performClick()
        settle { profile.supportFragmentManager.findFragmentByTag("select_name")?.view != null }
        val sheet = profile.supportFragmentManager.findFragmentByTag("select_name")!!.requireView()
        sheet.findViewById<EditText>(R.id.editFormFirstInput)!!.setText("Malee")
        settle { false }
        sheet.findViewById<android.view.View>(R.id.retry_button)!!.performClick()
        settle { profile.findViewById<TextView>(R.id.empty_text)?.text?.toString() == "Malee" }

        assertEquals("Malee", core.userApi.getUser().value?.firstName)
        assertEquals("Malee", profile.findViewById<TextView>(R.id.empty_text)!!.text.toString())
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(100)
        }
    }
}
