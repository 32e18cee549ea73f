package com.belnoro.coreui.language

import android.view.View
import com.belnoro.start.AppDriver
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** More → Language: ไทย shows Home's texts in Thai (res/values-th), and English brings them back. */
@RunWith(RobolectricTestRunner::class)
class LanguageFromMoreTest : AppDriver() {

    /** Picks [language] in More's language picker, which More's [tab] and [row] open (the onboarding's own picker, shown earlier, is another dialog). */
    private fun chooseLanguage(tab: String, row: String, language: String) {
        views(opened.last().window.decorView).first { it.contentDescription == tab }.performClick()
        settle()
        findClickable(opened.last().window.decorView, row)!!.performClick()
        settle()
        val picker: View = ShadowDialog.getLatestDialog().window!!.decorView
        findClickable(picker, language)!!.performClick()
        settle(follow = true)
    }

    @Test
    fun thaiThenEnglishFromMore() {
        launchToHome()
        chooseLanguage("More", "Language", "ไทย")
        val thai = texts(opened.last())
        assertTrue(thai.toString(), thai.containsAll(listOf("หน้าแรก", "การจองของฉัน", "รายการโปรด", "ฟีดข่าว", "เพิ่มเติม", "ดูทั้งหมด")))
        assertTrue(thai.toString(), "Home" !in thai && "View all" !in thai)

        chooseLanguage("เพิ่มเติม", "ภาษา", "English")
        val english = texts(opened.last())
        assertTrue(english.toString(), english.containsAll(listOf("Home", "My reservations", "Favourites", "News feed", "More", "View all")))
    }
}
