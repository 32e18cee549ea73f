/*
 * Opens the login screen on its Register tab (selectedTab = 1), fills the four register fields by
 * view id and taps Register. Once the screen finishes, it checks the e-mail and the first and last
 * name of the user held by the app's user API.
 */
package com.belnoro.coreui.register

import android.view.View
import android.widget.EditText
import com.belnoro.R
import com.belnoro.coreui.feature.auth.page.AuthorizeActivity
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A new user fills in the login screen's Register tab and is signed in as that user, under the name given. */
@RunWith(RobolectricTestRunner::class)
class RegisterNewUserTest : AppDriver() {

    @Test
    fun aNewUserRegistersAndIsSignedIn() {
        val core = session()
        val screen = Robolectric.buildActivity(AuthorizeActivity::class.java,
            AuthorizeActivity.createIntent(app, selectedTab = 1, referral = null, modal = false)).setup().get()
        settle()
        mapOf(R.id.register_name to "Nok Chaiyo", R.id.register_email to "nok@example.test",
            R.id.register_password to "secret1234", R.id.register_confirm_password to "secret1234")
            .forEach { (id, value) -> screen.findViewById<EditText>(id)!!.setText(value) }
        screen.findViewById<View>(R.id.btn_register)!!.performClick()
        settle { screen.isFinishing }

        val user = core.userApi.getUser().value
        assertEquals("nok@example.test", user?.primaryEmail?.email)
        // The single full name "Nok Chaiyo" is expected back split at the space into first and
        // last name.
        assertEquals("Nok" to "Chaiyo", user?.firstName to user?.lastName)
        assertTrue("the register screen did not close", screen.isFinishing)
    }
}
