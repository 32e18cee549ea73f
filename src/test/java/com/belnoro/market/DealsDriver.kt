package com.belnoro.market

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.belnoro.market.feature.deal.DealDetailActivity
import com.belnoro.start.AppDriver
import com.belnoro.start.Camera
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Before
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.time.LocalDate
import java.util.TimeZone

/**
 * What the deal tests share: the phone keeps Bangkok's time, as the deals' city does (the server dates Mali's deals
 * there), and has a back camera (Camera); Mali signs in and opens My deals from Home's Deals tab.
 */
@Config(shadows = [Camera.BackCamera::class])
abstract class DealsDriver : AppDriver() {
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()

    @Before
    fun phoneInBangkok() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Bangkok"))
    }

    @After
    fun phoneBack() {
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(jodaZone)
    }

    /** The seafood platter's page, from Home's Deals tab and its Dining vouchers (Mali signed in if [signedIn]). */
    protected fun openSeafoodPlatter(signedIn: Boolean = false): Activity {
        launchToHome()
        if (signedIn) signInMali()
        click("Deals")
        settle { texts(opened.last()).contains("Dining vouchers") }
        click("Dining vouchers")
        settle { texts(opened.last()).contains("Seafood platter for two") }
        click("Seafood platter for two")
        // A first deal opens the deals onboarding over it.
        click("Got it")
        val deal = opened.first { it is DealDetailActivity }
        settle { texts(deal).contains("Buy now") }
        opened.removeAll { it.isFinishing }
        return deal
    }

    /** Clicks [day] in the calendar dialog shown (its month first, if that is the next), the day view on screen. */
    protected fun clickDay(day: LocalDate): View {
        val calendar = ShadowDialog.getLatestDialog().window!!.decorView
        if (day.monthValue != LocalDate.now().monthValue) views(calendar).filterIsInstance<MaterialCalendarView>().first().goToNext()
        settle()
        val at = IntArray(2)
        views(calendar).first { it is TextView && it.text == "${day.dayOfMonth}" && it.isShown && it.getLocationOnScreen(at).let { at[0] in 0 until calendar.width } }.performClick()
        settle()
        return calendar
    }

    /** Home's Deals tab, then its My deals tab once Mali's deals are listed. */
    protected fun openMyDeals(): Activity {
        launchToHome()
        signInMali()
        click("Deals")
        val home = opened.last()
        // The tab is an icon with its label as its description.
        views(home.window.decorView).first { it.contentDescription == "My deals" }.performClick()
        settle { texts(home).contains("Seafood platter for two") }
        return home
    }
}
