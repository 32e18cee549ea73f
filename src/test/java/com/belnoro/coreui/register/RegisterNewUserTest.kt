package com.belnoro.coreui.register

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.belnoro.R
import com.belnoro.core.di.ComponentProvider
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.stubserver.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new user fills in the login screen's Register tab and is signed in as that user, under the name given. */
@RunWith(RobolectricTestRunner::class)
class RegisterNewUserTest {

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
    fun aNewUserRegistersAndIsSignedIn() {
        val app = RuntimeEnvironment.getApplication()
        val core = (app as ComponentProvider).getCoreComponent()
        core.firebaseService.tokenStore.value = "test-session"
        val screen = Robolectric.buildActivity(AuthorizeActivity::class.java,
            AuthorizeActivity.createIntent(app, selectedTab = 1, referral = null, modal = false)).setup().get()
        settle { false }
        mapOf(R.id.register_name to "Nok Chaiyo", R.id.register_email to "nok@example.test",
            R.id.register_password to "secret1234", R.id.register_confirm_password to "secret1234")
            .forEach { (id, value) -> screen.findViewById<EditText>(id)!!.setText(value) }
        screen.findViewById<View>(R.id.btn_register)!!.performClick()
        settle { screen.isFinishing }

        val user = core.userApi.getUser().value
        assertEquals("nok@example.test", user?.primaryEmail?.email)
        assertEquals("Nok" to "Chaiyo", user?.firstName to user?.lastName)
        assertTrue("the register screen did not close", screen.isFinishing)
    }

    private fun settle(done: () -> Boolean) {
        for (i in 0 until 40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            Thread.sleep(100)
        }
    }
}
