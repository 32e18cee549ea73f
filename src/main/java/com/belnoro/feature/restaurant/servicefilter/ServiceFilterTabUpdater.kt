/*
 * Draws service-filter items into the binding's TabLayout. It keeps only the enabled items and
 * rebuilds the tabs when their number differs. It then gives each tab its text and ServiceType
 * tag, and selects the tab whose item is marked selected. The view model's selection listener is
 * detached for the whole update and attached again at the end, so the select() calls made here do
 * not reach the view model.
 */
package com.belnoro.feature.restaurant.servicefilter

import com.belnoro.binding.RestaurantTabBinding
import android.view.ViewGroup

class ServiceFilterTabUpdater(private val binding: RestaurantTabBinding) :
    ServiceFilterListener {

    override fun onItemsChanged(
        allItems: List<ServiceFilterItem>
    ) {
        val items = mutableListOf<ServiceFilterItem>()

        allItems.filter { it.isEnabled }.toCollection(items)

        val container = binding.tabLayout
        val viewModel = binding.viewModel
        viewModel?.tabSelectionListener?.let {
            container.removeOnTabSelectedListener(it)
        }

        // Tabs are recreated only when the count changes. With an equal count, the existing tabs
        // are relabelled in place.
        if (container.tabCount != items.size) {
            container.removeAllTabs()
            for (item in items) {
                container.addTab(container.newTab())
            }
        }

        // When the TabLayout's first child is a ViewGroup, its i-th child is treated as the view
        // of tab i and is enabled or disabled to match item i.
        val child = container.getChildAt(0)
        val children = if (child is ViewGroup) child else null

        // Indexing items by tab position relies on the rebuild above having made tabCount equal to
        // items.size.
        for (i in 0 until container.tabCount) {
            val item = items[i]
            container.getTabAt(i)?.let {
                it.setText(item.text)
                it.setTag(item.type)

                if (item.isSelected) {
                    it.select()
                }
            }
            if (children != null) {
                children.getChildAt(i)?.isEnabled = item.isEnabled
            }
        }

        binding.viewModel?.tabSelectionListener?.let {
            container.addOnTabSelectedListener(it)
        }
    }
}
