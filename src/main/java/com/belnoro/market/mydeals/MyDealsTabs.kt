package com.belnoro.market.mydeals

import android.text.Spannable
import android.text.SpannableString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.belnoro.core.resources.ResourceProvider
import com.belnoro.coreui.common.helper.SpannableHelper
import com.belnoro.market.R
import com.belnoro.market.binding.TabsPagerBinding
import com.belnoro.market.feature.mydeals.list.MyDealsListFragment
import com.belnoro.market.model.MyDealsType
import com.google.android.material.tabs.TabLayout

class MyDealsTabs(
    private val fragment: Fragment,
    private val binding: TabsPagerBinding,
    private val resources: ResourceProvider
) : MyDealsTabsView {

    private val upcomingLabel: String = fragment.getString(R.string.em_mydeals_upcoming)
    private val historyLabel: String = fragment.getString(R.string.em_mydeals_historical)

    /**
     * Both titles are the bare label until updateCount gives a positive count.
     */
    private var normalTitle: Spannable = SpannableString(upcomingLabel)
    private var selectedTitle: Spannable = SpannableString(upcomingLabel)

    val pagerAdapter: FragmentPagerAdapter = MyDealsPagerAdapter(fragment.childFragmentManager, this)
    val tabLayout: TabLayout
        get() = binding.tabLayout
    /**
     * Null until setupWithViewPager has created the tabs.
     */
    private val tabAt0: TabLayout.Tab?
        get() = tabLayout.getTabAt(0)

    private val fragments = mutableListOf<Fragment>()
    override fun getFragments() = fragments

    private val titles = mutableListOf<CharSequence>()
    override fun getTitles() = titles

    // Only the upcoming tab carries the deal count.
    override fun highlightTab(position: Int) {
        // Tab 0 stays on normalTitle whenever another page is current.
        tabAt0?.text = if (position == 0) selectedTitle else normalTitle
    }

    override fun selectPage(position: Int) {
        binding.viewPager.setCurrentItem(position, false)
    }

    /**
     * With count 3 the title reads "<upcoming> (3)": normalTitle colours it all as unselected,
     * selectedTitle colours only "(3)". Null, zero or negative restores the bare label.
     */
    override fun updateCount(count: Int?) {
        if (count != null && count > 0) {
            val countText = "($count)"
            val base = "$upcomingLabel $countText"
            normalTitle = SpannableHelper.colorText(base, base, resources.getColor(R.color.tab_text_unselected))
            selectedTitle = SpannableHelper.colorText(base, countText, resources.getColor(R.color.tab_count_selected))
            tabAt0?.text = selectedTitle

        } else {
            normalTitle = SpannableString(upcomingLabel)
            selectedTitle = SpannableString(upcomingLabel)
            tabAt0?.text = upcomingLabel
        }
    }

    /**
     * Must stay below the list and adapter declarations, which Kotlin initialises in textual
     * order.
     */
    init {
        fragments.add(0, MyDealsListFragment.newInstance(MyDealsType.UPCOMING))
        fragments.add(1, MyDealsListFragment.newInstance(MyDealsType.HISTORY))
        titles.add(0, upcomingLabel)
        titles.add(1, historyLabel)
        binding.viewPager.adapter = pagerAdapter
        // With the limit equal to the page count (2), no page is destroyed while swiping.
        binding.viewPager.offscreenPageLimit = pagerAdapter.count
        // Builds the tabs from the adapter's titles, so the titles must be filled first.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
