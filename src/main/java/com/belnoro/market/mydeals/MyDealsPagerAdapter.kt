/*
 * Serves the pages and titles from MyDealsTabsView on every call; only the current page resumes.
 */
package com.belnoro.market.mydeals

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyDealsPagerAdapter(fm: FragmentManager, private val tabsView: MyDealsTabsView) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = tabsView.getFragments()[position]

    override fun getCount(): Int = tabsView.getFragments().size

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles appear only when their count equals the page count; otherwise every title is
        // empty.
        return if (count == tabsView.getTitles().size) tabsView.getTitles()[position] else ""
    }
}
