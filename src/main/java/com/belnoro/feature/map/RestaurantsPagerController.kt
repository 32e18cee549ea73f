/*
 * Owns the pager, giving it an adapter over the fragment's child fragment manager. It either hides
 * the pager or fills the adapter from a map content item. It then jumps to the selected page and
 * shows the pager.
 */
package com.belnoro.feature.map

import android.view.View
import androidx.fragment.app.Fragment
import com.belnoro.binding.MapPagerBinding
import com.belnoro.core.common.base.tracker.TrackingData

class RestaurantsPagerController(
    private val fragment: Fragment,
    private val binding: MapPagerBinding,
    private val trackingData: TrackingData?
) {
    init {
        binding.pager.adapter = RestaurantsPagerAdapter(fragment.childFragmentManager)
    }

    fun hidePager() {
        binding.pager.visibility = View.GONE
    }

    fun showRestaurants(result: BelnoroMapContentItem) {
        (binding.pager.adapter as RestaurantsPagerAdapter).apply {
            setPageLimit(result.pax)
            setDiningMode(result.service)
            setDate(result.timeSlot)
            setTimestamp(result.date)
            setRestaurants(result.list)
            setTrackingData(trackingData)
        }
        // The pager jumps to the selected page without a smooth scroll, and only then becomes
        // visible.
        binding.pager.setCurrentItem(result.selectedPosition, false)
        binding.pager.visibility = View.VISIBLE
    }
}
