package com.belnoro.coreui.feature.profile

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.belnoro.R
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Mali, signed in by e-mail, changes her first name on the profile's name sheet; the server keeps it and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class EditProfileNameTest : AppDriver() {

    @Test
    fun theNewFirstNameIsSavedAndShown() {
        val core = signInMali()

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup().get()
        settle { profile.findViewById<TextView>(R.id.empty_text)?.text?.toString() == "Mali" }
        // The name row opens the name sheet.
        profile.findViewById<android.view.View>(R.id.section_layout)!!.performClick()
        settle { profile.supportFragmentManager.findFragmentByTag("select_name")?.view != null }
        val sheet = profile.supportFragmentManager.findFragmentByTag("select_name")!!.requireView()
        sheet.findViewById<EditText>(R.id.editFormFirstInput)!!.setText("Malee")
        settle()
        sheet.findViewById<android.view.View>(R.id.retry_button)!!.performClick()
        settle { profile.findViewById<TextView>(R.id.empty_text)?.text?.toString() == "Malee" }

        assertEquals("Malee", core.userApi.getUser().value?.firstName)
        assertEquals("Malee", profile.findViewById<TextView>(R.id.empty_text)!!.text.toString())
    }

    /** The network log that goes to crash reports lists the signed-in requests' Authorization header without Mali's token. */
    @Test
    fun theCrashLogKeepsNoToken() {
        signInMali()

        val logged = ShadowLog.getLogsForTag("Crashlytics").map { it.msg }
        assertTrue(logged.toString(), logged.any { it.startsWith("Authorization:") })
        assertTrue(logged.filter { it.startsWith("Authorization:") }.toString(), logged.none { it.contains("Bearer") })
    }
}
