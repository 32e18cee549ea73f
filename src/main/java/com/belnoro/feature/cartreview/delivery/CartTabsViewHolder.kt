/*
 * Renders the cart's delivery-mode tab strip and turns tab taps into navigation requests. Each
 * bind keeps only the enabled options, makes the tab count match them, then labels, tags and
 * selects the tabs. The old selection listener is removed first and a new one is added last, so
 * tabs selected during bind never reach the view model.
 */
package com.belnoro.feature.cartreview.delivery

import androidx.appcompat.app.AppCompatActivity
import com.belnoro.binding.CartReviewTabBinding
import com.belnoro.feature.cartreview.CartReviewAdapter
import com.belnoro.feature.cartreview.CartReviewViewModel
import com.belnoro.feature.cartreview.CartRow
import com.belnoro.feature.cartreview.SelectableOption
import com.google.android.material.tabs.TabLayout
import javax.inject.Provider

class CartTabsViewHolder(
    private val binding: CartReviewTabBinding,
    val viewModel: CartReviewViewModel,
    private val activity: Provider<AppCompatActivity>
) : CartReviewAdapter.CartReviewViewHolder<CartRow.ServiceTabs>(binding.root) {
    /**
     * Kept so a rebind can remove the listener it added earlier; otherwise each bind would stack
     * another one.
     */
    private var listener: TabLayout.OnTabSelectedListener? = null

    override fun bind(item: CartRow.ServiceTabs) {
        binding.setViewModel(item)
        val tabs = ArrayList<SelectableOption>()
        for (option in item.tabs) {
            if (option.isEnabled) {
                tabs.add(option)
            }
        }
        val tabLayout = binding.tabLayout
        listener?.let {
            tabLayout.removeOnTabSelectedListener(it)
        }
        // Tabs are rebuilt only when the count differs: three options with one disabled give two
        // tabs, and a layout that already has two tabs is reused and relabelled.
        if (tabLayout.tabCount != tabs.size) {
            tabLayout.removeAllTabs()
            for (tab in tabs) {
                tabLayout.addTab(tabLayout.newTab())
            }
        }
        val count = tabLayout.tabCount
        for (i in 0 until count) {
            val tabOption = tabs[i]
            tabLayout.getTabAt(i)?.apply {
                setText(itemView.context.getString(tabOption.resourceId))
                setTag(tabOption)
                if (tabOption.isSelected) {
                    select()
                }
            }
        }
        listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any tag other than Takeaway, including a null tag, navigates to Delivery.
                if (tab.tag is SelectableOption.Takeaway) {
                    viewModel.navigateTo(SelectableOption.Takeaway::class.java)
                } else {
                    viewModel.navigateTo(SelectableOption.Delivery::class.java)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        }
        tabLayout.addOnTabSelectedListener(listener!!)
    }
}
