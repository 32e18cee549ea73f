package com.belnoro.feature.home

import com.belnoro.R
import com.belnoro.start.AppDriver
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own Application and launcher, as a phone starts them, with the backend replacement behind them. */
@RunWith(RobolectricTestRunner::class)
class LauncherReachesHomeTest : AppDriver() {

    @Test
    fun firstStartGoesThroughOnboardingToHomeWithItsTabs() {
        launchToHome()
        assertEquals(HomeActivity::class.java, opened.last().javaClass)
        // The tabs' menu reaches the bottom navigation only through BottomNavHomeBinding's home variable.
        val tabs = opened.last().findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        assertTrue("no tabs bound on Home", tabs.menu.size() > 0)
    }
}
