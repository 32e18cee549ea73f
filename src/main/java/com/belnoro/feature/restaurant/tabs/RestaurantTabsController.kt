/*
 * Owns the view pager and tab layout of the restaurant detail screen. The init block creates the
 * pager adapter and attaches it. updateTabs replaces the tab list, relinks the tab strip and
 * returns to the first page. A tab-selected listener maps each selection back to a RestaurantTab
 * and reports it to the view model.
 */
package com.belnoro.feature.restaurant.tabs

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.RestaurantDetailBinding
import com.belnoro.core.network2.ServiceType
import com.google.android.material.tabs.TabLayout
import androidx.core.view.ViewCompat

class RestaurantTabsController(
        private val activity: AppCompatActivity,
        private val binding: RestaurantDetailBinding,
        private val restaurantId: Long,
        private val viewModel: RestaurantTabsViewModel,
        private val analytics: ServiceType?) {

    val pagerAdapter: RestaurantTabsAdapter
    private val tabListener: TabLayout.OnTabSelectedListener

    init {
        pagerAdapter = RestaurantTabsAdapter(activity.supportFragmentManager, restaurantId, analytics)
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // getOrNull skips positions that have no matching tab, so nothing is reported for
                // them.
                pagerAdapter.tabs.getOrNull(tab.position)?.let(viewModel::selectTab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        }
        binding.viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current one. With three tabs and the menu showing,
        // the about page stays created.
        binding.viewPager.offscreenPageLimit = 1
        ViewCompat.setNestedScrollingEnabled(binding.viewPager, false)
    }

    /**
     * The listener is removed before and added back after the rebuild, so tab changes from
     * rebuilding and the reset to page 0 fall between those two calls.
     */
    fun updateTabs(items: List<RestaurantTab>) {
        binding.tabLayout.removeOnTabSelectedListener(tabListener)
        // The adapter setter notifies the pager, so the page set is rebuilt before the tab strip
        // is linked.
        pagerAdapter.tabs = items
        // Recreates the tabs from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.currentItem = 0
        binding.tabLayout.addOnTabSelectedListener(tabListener)
    }
}
