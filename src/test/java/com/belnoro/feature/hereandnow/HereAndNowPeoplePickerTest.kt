package com.belnoro.feature.hereandnow

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.R
import com.belnoro.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home's Here and now card opens the screen; its service bar's people picker changes the party and reloads the list. */
@RunWith(RobolectricTestRunner::class)
class HereAndNowPeoplePickerTest : AppDriver() {

    @Test
    fun pickedPartySizeReloadsTheRestaurants() {
        clockAtNoonTomorrow()
        launchToHome()
        // The server's layout puts the Here and now section below the fold: scroll to it.
        val sections = opened.last().findViewById<RecyclerView>(R.id.sectionList)!!
        for (i in 0 until sections.adapter!!.itemCount) {
            if (find(sections, "Here and now") != null) break
            sections.scrollToPosition(i)
            settle { find(sections, "Here and now") != null }
        }
        click("Here and now")
        val screen = opened.last()
        assertEquals(HereAndNowActivity::class.java, screen.javaClass)
        settle { texts(screen).contains("5 restaurants") }
        click("2 persons")
        // The user turns the picker's wheel on, a tap on its lower part at a time, to 11 people.
        val picker = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<NumberPicker>().first()
        repeat(20) { if (picker.value < 10) tapBelow(picker) }
        click("Confirm")
        settle { texts(screen).contains("11 persons") && texts(screen).contains("0 restaurants") }
        // No Bangkok restaurant seats more than 10.
        assertTrue("${texts(screen)}", texts(screen).containsAll(listOf("11 persons", "0 restaurants")))
    }

    /** A tap on the wheel's lower part, then the frames that the screen draws while the wheel turns. */
    private fun tapBelow(picker: NumberPicker) {
        val at = SystemClock.uptimeMillis()
        val x = picker.width / 2f
        val y = picker.height * 5f / 6f
        picker.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0))
        picker.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0))
        val frame = Canvas(Bitmap.createBitmap(picker.width, picker.height, Bitmap.Config.ARGB_8888))
        repeat(5) {
            settle { true }
            picker.draw(frame)
        }
    }
}
