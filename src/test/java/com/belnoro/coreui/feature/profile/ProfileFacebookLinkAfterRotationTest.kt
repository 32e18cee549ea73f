package com.belnoro.coreui.feature.profile

import android.content.Intent
import com.belnoro.start.AppDriver
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Mali turns the phone, then links Facebook under Linked accounts: the login starts on the profile shown, not the one turned away. */
@RunWith(RobolectricTestRunner::class)
class ProfileFacebookLinkAfterRotationTest : AppDriver() {

    @Test
    fun theLinkStartsOnTheRecreatedProfile() {
        signInMali()
        val controller = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)).setup()
        settle { texts(controller.get()).contains("Facebook") }
        controller.recreate()
        val profile = controller.get()
        settle { texts(profile).contains("Facebook") }

        findClickable(profile.window.decorView, "Facebook")!!.performClick()
        settle()

        assertNotNull(profile.supportFragmentManager.findFragmentByTag("Facebook Fake Fragment"))
    }
}
