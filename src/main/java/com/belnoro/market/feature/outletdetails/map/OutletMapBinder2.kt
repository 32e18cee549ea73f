/*
 * Shows outlet map items as pages: the adapter is set once at construction, showResult fills and
 * reveals the pager, and hide collapses it.
 */
package com.belnoro.market.feature.outletdetails.map

import android.view.View
import androidx.fragment.app.Fragment
import com.belnoro.market.binding.OutletDetailsBinding2

class OutletMapBinder2(
    private val fragment: Fragment,
    private val binding: OutletDetailsBinding2,
    private val viewModel: OutletMapViewModel
) {

    init {
        binding.pager.adapter = OutletMapItemPagerAdapter(fragment.childFragmentManager)
    }

    fun hide() {
        binding.pager.visibility = View.GONE
    }

    fun showResult(result: OutletMapContentItem) {
        val adapter = binding.pager.adapter as OutletMapItemPagerAdapter
        adapter.setItems(result.list)
        // Jumps without animation, and only after setItems, so that the selected position exists
        // in the new list.
        binding.pager.setCurrentItem(result.selectedPosition, false)
        binding.pager.visibility = View.VISIBLE
    }
}
