/*
 * Signs in, opens the profile and its password sheet, and saves twice: first with a wrong current
 * password, which must leave an error dialog, then with the right one, after which the sheet must
 * close. Logging out and back in with the new password must then yield user id 1.
 */
package com.belnoro.coreui.feature.profile

import android.content.Intent
import android.widget.EditText
import com.belnoro.R
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mali changes her password on the profile's password sheet: a wrong current one gets the app's error, the right one changes it on the server, and the new one logs in. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordOnProfileTest : AppDriver() {

    @Test
    fun theRightCurrentPasswordChangesItAndTheNewOneLogsIn() {
        val core = signInMali()
        start(Intent(app, ProfileActivity::class.java))
        val profile = opened.last() as ProfileActivity
        settle { texts(profile).contains("Change password") }

        click("Change password")
        // Looks the sheet up again on each call by its tag, then fills the current, new and
        // confirmation fields.
        fun save(current: String) {
            val sheet = profile.supportFragmentManager.findFragmentByTag("select_password")!!.requireView()
            sheet.findViewById<EditText>(R.id.fourFieldFirstInput)!!.setText(current)
            sheet.findViewById<EditText>(R.id.fourFieldSecondInput)!!.setText("newpass456")
            sheet.findViewById<EditText>(R.id.fourFieldThirdInput)!!.setText("newpass456")
            settle()
            click("Save")
        }
        save("wrongpass1")
        assertNotNull("no error for a wrong password", profile.supportFragmentManager.findFragmentByTag("error_dialog"))
        click("Retry")
        save("secret123")
        settle { profile.supportFragmentManager.findFragmentByTag("select_password") == null }

        core.authService.logout()
        // Waiting for the user to clear keeps the old session's id 1 from satisfying the next
        // wait.
        settle { core.userApi.getUser().value == null }
        core.authService.signInWithEmail("mali@example.test", "newpass456")
        settle { core.userApi.getUser().value?.id == 1 }
        assertEquals(1, core.userApi.getUser().value?.id)
    }
}
