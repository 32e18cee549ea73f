/*
 * Supplies one TakeAwayMenuCategoryFragment per title to a view pager; setTitles swaps the titles,
 * which set both page count and labels, and tells the pager to rebuild.
 */
package com.belnoro.feature.menucart

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belnoro.feature.menucart.adapters.TakeAwayMenuCategoryFragment

// behavior 1: only the current fragment is resumed
internal class MenuPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {
	private var titles: List<String> = emptyList()

	/**
	 * Each fragment is built from its position alone; the title is not passed to it.
	 */
	override fun getItem(position: Int): Fragment = TakeAwayMenuCategoryFragment.newInstance(position)

	fun setTitles(newList: List<String>) {
		titles = newList
		notifyDataSetChanged()
	}

	override fun getCount(): Int = titles.size

	override fun getPageTitle(position: Int): CharSequence? = titles[position]
}
