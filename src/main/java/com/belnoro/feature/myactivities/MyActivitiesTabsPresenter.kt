package com.belnoro.feature.myactivities

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.belnoro.binding.MyActivitiesBinding4
import com.google.android.material.tabs.TabLayout

internal class MyActivitiesTabsPresenter(
  private val activity: AppCompatActivity,
  private val fragmentManager: FragmentManager,
  private val binding: MyActivitiesBinding4,
  val tabLayout: TabLayout
) : MyActivitiesView {

  private val adapter: MyActivitiesPagerAdapter = MyActivitiesPagerAdapter(
      fragmentManager,
      activity
  )

  init {
    with(binding.content) {
      viewPager.adapter = adapter
    }
    // Creates one tab per adapter page and recreates them when the adapter changes. That is why
    // showTabs attaches the custom views again.
    tabLayout.setupWithViewPager(binding.content.viewPager)
    tabLayout.addOnTabSelectedListener(createPageChangeListener())
  }

  private fun createPageChangeListener() =
      object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabSelected(tab: TabLayout.Tab?) {
          for (i in 0 until tabLayout.tabCount) {
            val currentTab = tabLayout.getTabAt(i)
            (adapter.createTabView(i) as? ViewGroup)?.isSelected = currentTab == tab
          }
        }
      }

  /**
   * setTabs runs first so that tabCount matches the new list before the custom views are built.
   * Otherwise createTabView could index past the list.
   */
  override fun showTabs(tabs: List<MyActivityTab>) {
    adapter.setTabs(tabs)
    for (i in 0 until tabLayout.tabCount) {
      tabLayout.getTabAt(i)?.customView = adapter.createTabView(i)
    }
  }

  /**
   * false does nothing here. An action bar that is already set up stays as it is.
   */
  override fun showToolbar(visible: Boolean) {
    if (visible) {
      activity.setSupportActionBar(binding.toolbar)
      activity.supportActionBar?.let {
        it.setDisplayHomeAsUpEnabled(true)
        it.setHomeButtonEnabled(true)
      }
    }
  }
}
