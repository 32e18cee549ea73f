/*
 * Pages through the fragments held by an ActivatedDealView, casting each entry to Fragment. The
 * page count is the size of that list at the time of each call.
 */
package com.belnoro.market.feature.activateddeal

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DealPagerAdapter(fm: FragmentManager, private val pageSource: ActivatedDealView) :
        FragmentStatePagerAdapter(fm, 1) {

    override fun getItem(position: Int): Fragment {
        return pageSource.fragments[position] as Fragment
    }

    override fun getCount() = pageSource.fragments.size
}
