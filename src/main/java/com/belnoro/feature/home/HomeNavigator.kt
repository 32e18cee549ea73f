/*
 * Switches the home activity's bottom-section screens inside one container view. Each section maps
 * to a new fragment that replaces whatever the container holds. saveFragment stores the
 * container's current fragment in the saved-state bundle under a fixed key, and restoreFragment
 * reads it back under the same key and places it again. Market onboarding opens as a separate
 * activity.
 */
package com.belnoro.feature.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belnoro.coreui.feed.FeedFragment
import com.belnoro.feature.favorites.FavouritesFragment
import com.belnoro.feature.home.factory.HomeFragment
import com.belnoro.feature.myactivities.MyActivitiesTabFragment
import com.belnoro.market.feature.onboarding.MarketOnboardingActivity
import com.belnoro.market.feature.onboarding.MarketOnboardingPage
import com.belnoro.market.model.MyDealsType
import com.belnoro.market.model.PaymentResultCode
import com.belnoro.market.mydeals.MyDealsFragment
import com.belnoro.menu.screen.MenuFragment

class HomeNavigator(private val activity: FragmentActivity,
                    private val containerId: Int) {

    /**
     * replace with no back stack entry discards the previous section, so Back does not return to
     * it. commit only schedules the change and throws if called after the activity's state is
     * saved.
     */
    private fun replaceFragment(fragment: Fragment) {
        activity.supportFragmentManager
            .beginTransaction()
            .replace(containerId, fragment)
            .commit()
    }

    fun showSection(section: HomeBottomSection) {
        // Each call builds a fresh fragment, so returning to a section recreates it; Home and
        // EmarketHome both map to HomeFragment.
        replaceFragment(when (section) {
            HomeBottomSection.Home -> HomeFragment.newInstance()
            HomeBottomSection.MyActivities -> MyActivitiesTabFragment.newInstance()
            HomeBottomSection.Favorites -> FavouritesFragment.newInstance()
            HomeBottomSection.NewsFeed -> FeedFragment.newInstance()
            HomeBottomSection.Menu -> MenuFragment.newInstance()
            HomeBottomSection.EmarketHome -> HomeFragment.newInstance()
            HomeBottomSection.MyDeails.Upcoming -> MyDealsFragment.newInstance(MyDealsType.UPCOMING)
            HomeBottomSection.MyDeails.Historical -> MyDealsFragment.newInstance(MyDealsType.HISTORY)
        })
    }

    fun restoreFragment(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            try {
                // getFragment throws when the stored fragment is no longer known to the manager;
                // the catch logs the error and leaves the container unchanged.
                activity.supportFragmentManager.getFragment(bundle, "")?.let(::replaceFragment)
            } catch (e: Exception) {
                timber.log.Timber.e(e)
            }

        }
    }

    fun saveFragment(savedInstanceState: Bundle?) {
        // Nothing is stored when the bundle is null or the container holds no fragment.
        savedInstanceState?.let { bundle ->
            activity.supportFragmentManager.findFragmentById(containerId)?.let { fragment ->
                activity.supportFragmentManager.putFragment(bundle, "", fragment)
            }

        }
    }

    fun showMarketOnboarding() {
        MarketOnboardingActivity.start(activity, MarketOnboardingPage.Home)
    }

    fun onPaymentResult(resultCode: PaymentResultCode?) {}
}
