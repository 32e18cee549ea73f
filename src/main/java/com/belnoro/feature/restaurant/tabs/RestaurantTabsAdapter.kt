/*
 * A fragment pager adapter that turns a list of restaurant tabs into pages and titles. Setting the
 * tabs list triggers a full page refresh. Each page's fragment and title are chosen from the tab
 * at that position, and the restaurant id is passed to the menu and feedback pages.
 */
package com.belnoro.feature.restaurant.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belnoro.R
import com.belnoro.core.network2.ServiceType
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.feature.BelnoroApplication
import com.belnoro.feature.restaurant.about.AboutFragment
import com.belnoro.feature.restaurant.feedback.FeedbackFragment
import com.belnoro.feature.restaurant.menu.RestaurantMenuFragment
import javax.inject.Inject

// Behaviour 1: only the current fragment is resumed
class RestaurantTabsAdapter(fm: FragmentManager, private val restaurantId: Long, private val analytics: ServiceType?) : FragmentPagerAdapter(fm, 1) {

    /**
     * Injected by the init block below. It must be set before any page title is requested.
     */
    @Inject
    lateinit var resources: ResourceProvider

    /**
     * The setter calls notifyDataSetChanged, so the pager re-reads getCount. Because
     * getItemPosition returns POSITION_NONE for every object, the pager also treats each existing
     * page as removed.
     */
    var tabs: List<RestaurantTab> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        BelnoroApplication.getComponent().inject(this)
    }

    /**
     * Called only when the pager needs a fragment for this position. A position outside the tabs
     * list throws IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return createFragment(tabs[position])
    }

    private fun createFragment(tab: RestaurantTab): Fragment {
        return when (tab) {
            RestaurantTab.MENU -> RestaurantMenuFragment.newInstance(restaurantId, analytics)
            RestaurantTab.ABOUT -> AboutFragment.newInstance()
            RestaurantTab.REVIEWS -> FeedbackFragment.newInstance(restaurantId)
        }
    }

    private fun getTabTitle(tab: RestaurantTab): String {
        return when (tab) {
            RestaurantTab.MENU -> resources.getString(R.string.common_menu)
            RestaurantTab.ABOUT -> resources.getString(R.string.restaurantDetails_tab_about)
            RestaurantTab.REVIEWS -> resources.getString(R.string.restaurantDetails_tab_feedback)
        }
    }

    /**
     * The title comes from the same tabs index as getItem, so the labels on the tab strip match
     * the pages.
     */
    override fun getPageTitle(position: Int): CharSequence? = getTabTitle(tabs[position])

    override fun getCount() = tabs.size

    // POSITION_NONE
    override fun getItemPosition(obj: Any): Int = -2
}
