/*
 * Adapts a PageRouter to FragmentPagerAdapter by passing on each title, item and count request.
 */
package com.belnoro.app.mapping

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

// Behavior 1: only the current fragment is resumed
class PaxPagerAdapter(fm: FragmentManager, private val router: PageRouter) : FragmentPagerAdapter(fm, 1) {

    override fun getPageTitle(position: Int): CharSequence = router.getPageTitle(position)
    /**
     * FragmentPagerAdapter only asks for an item when that page's fragment is not already in the
     * fragment manager.
     */
    override fun getItem(position: Int): Fragment = router.createFragment(position)
    override fun getCount(): Int = router.getCount()
}
