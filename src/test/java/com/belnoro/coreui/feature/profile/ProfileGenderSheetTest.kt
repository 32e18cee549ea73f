package com.belnoro.coreui.feature.profile

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.NumberPicker
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mali picks Other on the profile's gender sheet and saves: the server keeps it, the sheet closes and the profile shows it. */
@RunWith(RobolectricTestRunner::class)
class ProfileGenderSheetTest : AppDriver() {

    @Test
    fun theGenderPickedIsSavedAndShown() {
        val core = signInMali()
        start(Intent(app, ProfileActivity::class.java))
        val profile = opened.last() as ProfileActivity
        settle { texts(profile).contains("Female") }

        click("Female")
        settle { profile.supportFragmentManager.findFragmentByTag("select_gender")?.view != null }
        val sheet = profile.supportFragmentManager.findFragmentByTag("select_gender")!!.requireView()
        // A tap on the wheel below its middle turns it one down, from Female to Other; the wheel scrolls as it is drawn.
        val wheel = views(sheet).filterIsInstance<NumberPicker>().single()
        val at = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(at, at + action * 10, action, wheel.width / 2f, wheel.height * 5f / 6, 0))
        }
        repeat(20) { settle { true }; wheel.computeScroll() }
        click("Save")
        settle { texts(profile).contains("Other") }

        assertNull("the sheet is still open", profile.supportFragmentManager.findFragmentByTag("select_gender"))
        assertEquals("O", core.userApi.getUser().value?.gender)
        assertEquals(true, texts(profile).contains("Other"))
    }
}
