/*
 * Pager adapter for the my-activities pages. The page count follows the tab list passed to
 * setTabs, and each position maps to a list fragment for upcoming or historical bookings.
 * createTabView builds each tab's custom view from that same list.
 */
package com.belnoro.feature.myactivities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.belnoro.R
import com.belnoro.binding.ItemMyActivitiesTabBinding
import com.belnoro.core.analytics2.BookingListType
import com.belnoro.feature.myactivities.list.MyActivitiesListFragment

class MyActivitiesPagerAdapter(
  fm: FragmentManager,
  private val context: Context
) : FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  private val inflater = LayoutInflater.from(context)
  private var tabs: List<MyActivityTab> = emptyList()

  override fun getCount(): Int = tabs.size

  override fun getItem(position: Int): Fragment {
    // Position 0 is upcoming and 1 is historical; any other position throws.
    return when (position) {
      0 -> MyActivitiesListFragment.newInstance(BookingListType.UPCOMING)
      1 -> MyActivitiesListFragment.newInstance(BookingListType.HISTORICAL)
      else -> throw Exception("Unsupported tab")
    }
  }

  fun createTabView(position: Int): View =
      DataBindingUtil.inflate<ItemMyActivitiesTabBinding>(inflater, R.layout.item_my_activities_tab, null, false).apply {
        setViewModel(tabs[position])
        // Applies the binding at once, so the returned view already reflects tabs[position].
        executePendingBindings()
      }.root

  fun setTabs(value: List<MyActivityTab>) {
    tabs = value
    // Rebuilds the page count and the pages after the list is replaced.
    notifyDataSetChanged()
  }
}
