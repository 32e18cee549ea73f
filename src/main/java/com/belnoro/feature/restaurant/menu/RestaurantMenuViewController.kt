/*
 * Drives the menu screen's views. It installs a RecommendedMenuAdapter once, then replaces the
 * menu items and rebuilds the discount spinner each time an event arrives.
 */
package com.belnoro.feature.restaurant.menu

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.belnoro.binding.SpinnerRecyclerBinding

class RestaurantMenuViewController(private val fragment: Fragment, private val binding: SpinnerRecyclerBinding) {

    init {
        binding.itemsList.adapter = RecommendedMenuAdapter()
        // With nested scrolling off, the list scrolls together with its parent rather than on its
        // own.
        ViewCompat.setNestedScrollingEnabled(binding.itemsList, false)
    }

    fun bindDiscountEvent(discountEvent: DiscountEvent) {
        // A new adapter is built for each event, so position is applied to that event's discounts
        // list.
        binding.sortSpinner.adapter = DiscountSpinnerAdapter(fragment.requireContext(), discountEvent.discounts)
        binding.sortSpinner.setSelection(discountEvent.position)
    }

    fun updateMenuItems(menuItems: List<RestaurantMenuItem>?) {
        (binding.itemsList.adapter as RecommendedMenuAdapter).items = menuItems ?: emptyList()
    }
}
