package com.belnoro.coreui.feature.profile

import android.content.Intent
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mali moves to Singapore on the profile's city sheet: the server keeps it, the sheet closes without an error and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class ProfileCitySheetTest : AppDriver() {

    @Test
    fun theCityPickedIsSavedAndTheSheetCloses() {
        launchToHome()
        val core = signInMali()
        start(Intent(app, ProfileActivity::class.java))
        val profile = opened.last() as ProfileActivity
        settle { texts(profile).contains("Bangkok") }

        click("Bangkok")
        settle { profile.supportFragmentManager.findFragmentByTag("select_city")?.view != null }
        click("Singapore")
        settle { texts(profile).contains("Singapore") }

        assertNull("the sheet is still open", profile.supportFragmentManager.findFragmentByTag("select_city"))
        assertEquals("Singapore", core.userApi.getUser().value?.city?.name)
        assertTrue(texts(profile).contains("Singapore"))
    }
}
