/*
 * Supplies one MapInfoFragment per OutletDetailsItem to a pager; setItems swaps in the whole list
 * and tells the pager to rebuild its pages.
 */
package com.belnoro.market.feature.outletdetails.map

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.belnoro.market.feature.outletdetails.OutletDetailsItem
import com.belnoro.market.feature.outletdetails.mapinfo.fragment.MapInfoFragment

// Behaviour 1: only the fragment of the current page is resumed
class OutletMapItemPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

    private var items: List<OutletDetailsItem> = emptyList()

    override fun getCount() = items.size

    /**
     * Builds a new fragment each time the pager asks for a page, using the item at that position
     * in the current list.
     */
    override fun getItem(position: Int): Fragment = MapInfoFragment.newInstance(items[position])

    fun setItems(value: List<OutletDetailsItem>) {
        items = value
        notifyDataSetChanged()
    }

    /**
     * Marks every existing page as stale, so after setItems no fragment from the old list is kept.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE
}
