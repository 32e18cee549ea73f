package com.belnoro.market

import android.app.Activity
import com.belnoro.start.AppDriver
import com.belnoro.start.Camera
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Before
import org.robolectric.annotation.Config
import java.util.TimeZone

/**
 * What the deal tests share: the phone keeps Bangkok's time, as the deals' city does (the server dates Mali's deals
 * there), and has a back camera; Mali signs in and opens My deals from Home's Deals tab.
 */
@Config(shadows = [Camera.BackCamera::class])
abstract class DealsDriver : AppDriver() {
    private val zone = TimeZone.getDefault()
    private val jodaZone = DateTimeZone.getDefault()

    @Before
    fun phoneInBangkok() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Bangkok"))
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Bangkok"))
        Camera.install()
    }

    @After
    fun phoneBack() {
        TimeZone.setDefault(zone)
        DateTimeZone.setDefault(jodaZone)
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
